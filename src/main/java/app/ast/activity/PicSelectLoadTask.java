/*
 * Fills the select screen's picture list from a media scan and switches the screen between the
 * picture list and the empty view. doBackground runs the scanner with 1 and emits the entries it
 * finds. accept turns each entry into a MediaItem with name, path, date and size, and appends it
 * to the activity's picture list. When the list ends up non-empty, it hands the whole list to the
 * picture adapter.
 */
package app.ast.activity;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.databinding.ActivitySelectPicOrVideoBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class PicSelectLoadTask implements RxUtil.Callback {
    public final SelectPicOrVideoActivity activity;

    public PicSelectLoadTask(SelectPicOrVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object list) {
        boolean hasItems = true;
        // Items are appended to the activity's existing list and never replace it, so running this
        // task twice adds each scanned picture twice.
        for (SelectMediaEntity selectMediaEntity : (List<SelectMediaEntity>) list) {
            MediaModels.MediaItem mediaItem = new MediaModels.MediaItem();
            mediaItem.name = selectMediaEntity.getMediaName();
            mediaItem.path = selectMediaEntity.getPath();
            File f = FileUtils.getFileByPath(selectMediaEntity.getPath());
            // When getFileByPath returns null, the date is formatted from -1 and not from a
            // modification time. Otherwise it is the file's last-modified time as yyyy/MM/dd.
            mediaItem.date = TimeUtils.millis2String(f == null ? -1L : f.lastModified(), "yyyy/MM/dd");
            mediaItem.size = FileUtils.getSize(selectMediaEntity.getPath());
            mediaItem.remark = "";
            mediaItem.selected = false;

            SelectPicOrVideoActivity.getListPic(this.activity).add(mediaItem);
        }

        // The list is empty only if it held nothing before and the scan found nothing. Visibility
        // 0 is View.VISIBLE and 8 is View.GONE.
        if (SelectPicOrVideoActivity.getListPic(this.activity) == null || SelectPicOrVideoActivity.getListPic(this.activity).size() == 0) {
            hasItems = false;
        }

        // Only picRecyclerView is shown; videoRecyclerView stays hidden in both branches.
        if (hasItems) {
            ((ActivitySelectPicOrVideoBinding) this.activity.mDataBinding).emptyView.setVisibility(8);
            ((ActivitySelectPicOrVideoBinding) this.activity.mDataBinding).picRecyclerView.setVisibility(0);
            ((ActivitySelectPicOrVideoBinding) this.activity.mDataBinding).videoRecyclerView.setVisibility(8);
            // setList receives the whole list, including any items from earlier runs.
            SelectPicOrVideoActivity.getPicAdapter(this.activity).setList(SelectPicOrVideoActivity.getListPic(this.activity));
        } else {
            ((ActivitySelectPicOrVideoBinding) this.activity.mDataBinding).emptyView.setVisibility(0);
            ((ActivitySelectPicOrVideoBinding) this.activity.mDataBinding).picRecyclerView.setVisibility(8);
            ((ActivitySelectPicOrVideoBinding) this.activity.mDataBinding).videoRecyclerView.setVisibility(8);
        }
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        SelectPicOrVideoActivity activity = this.activity;
        // This task passes 1 and VideoSelectLoadTask passes 2 to the same scanner. accept here
        // reads the result as picture entries.
        observableEmitter.onNext(scanner.MediaScanner.scan(activity.mContext, 1));
    }
}
