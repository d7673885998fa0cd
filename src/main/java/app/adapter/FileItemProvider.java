package app.adapter;

import MediaModels.FileItem;
import MediaModels.RecordItem;

import android.widget.ImageView;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.more.about.DefAboutItemAdapter;
import com.stark.more.entity.AboutItem;

import flc.ast.adapter.RecordAdapter;
import flc.ast.adapter.ShowFileAdapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * type fixes both the layout and the adapter class convert casts to: 0 needs RecordAdapter, 1
 * needs ShowFileAdapter, and anything else needs DefAboutItemAdapter. Any other adapter throws
 * ClassCastException.
 */
public final class FileItemProvider extends BaseItemProvider {
    public final StkProviderMultiAdapter adapter;
    public final int type;

    public FileItemProvider(StkProviderMultiAdapter adapter, int i) {
        this.type = i;
        this.adapter = adapter;
    }

    @Override
    public final int getItemViewType() {
        switch (this.type) {
            case 0:
                return 1;
            case 1:
            default:
                return 1;
        }
    }

    @Override
    public final int getLayoutId() {
        switch (this.type) {
            case 0:
                return 2131558753;
            case 1:
                return 2131558758;
            default:
                return 2131558751;
        }
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        switch (this.type) {
            case 0:
                RecordItem recordItem = (RecordItem) item;
                helper.setText(2131363581, recordItem.name);
                // The count is the size of the list returned for the record's directory, dirPath +
                // "/" + name, followed by a suffix.
                helper.setText(2131363583, FileUtils.listFilesInDir(((RecordAdapter) this.adapter).dirPath + "/" + recordItem.name, false).size() + "项");
                helper.setText(2131363580, recordItem.date);
                helper.setImageResource(2131362319, 2131231421);
                return;
            case 1:
                FileItem fileItem = (FileItem) item;
                String name = fileItem.name;
                helper.setText(2131363631, name);
                // Rows are reused: the video badge is hidden unless this row is a video.
                helper.getView(2131362380).setVisibility(8);
                // Images and videos get a thumbnail, everything else is shown as a folder
                if (name.length() > 4) {
                    if (name.substring(name.length() - 4).equals(".png")) {
                        Glide.with(getContext()).load(fileItem.path).into((ImageView) helper.getView(2131362378));
                        helper.setText(2131363632, fileItem.size);
                    } else if (name.substring(name.length() - 4).equals(".mp4")) {
                        Glide.with(getContext()).load(fileItem.path).into((ImageView) helper.getView(2131362378));
                        helper.getView(2131362380).setVisibility(0);
                        helper.setText(2131363632, fileItem.size);
                    } else {
                        helper.setImageResource(2131362378, 2131231377);
                        // Non-media entries show their item count instead of a size.
                        helper.setText(2131363632, fileItem.childCount + "项");
                    }
                } else {
                    helper.setImageResource(2131362378, 2131231377);
                    helper.setText(2131363632, fileItem.childCount + "项");
                }
                helper.setText(2131363630, fileItem.date);
                // The check view shows only in select mode, but its icon is set in both modes, so
                // it is already right when select mode turns on.
                if (((ShowFileAdapter) this.adapter).selectMode) {
                    helper.getView(2131362381).setVisibility(0);
                } else {
                    helper.getView(2131362381).setVisibility(8);
                }
                if (fileItem.selected) {
                    helper.setImageResource(2131362381, 2131231422);
                    return;
                } else {
                    helper.setImageResource(2131362381, 2131231421);
                    return;
                }
            default:
                helper.setText(2131363635, ((AboutItem) item).getTitle());
                // The view is hidden only on the last real data row, at position
                // getRealDataCount() - 1.
                helper.setVisible(2131363889, helper.getAdapterPosition() != ((DefAboutItemAdapter) this.adapter).getRealDataCount() - 1);
                return;
        }
    }
}
