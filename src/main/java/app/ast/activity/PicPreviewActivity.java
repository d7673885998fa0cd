/*
 * Shows one image, whose file path arrives in the "path" intent extra, and lets the user save it.
 * Tapping the save button disables it, shows a progress dialog and hands RxUtil a
 * PicPreviewSaveTask built with this activity. initView fills the path field. The static helpers
 * getPath and addRecordAction expose that field and addrecord to code outside the class.
 */
package app.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPicPreviewBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;

public class PicPreviewActivity extends BaseAc<ActivityPicPreviewBinding> {
    private String path;

    /**
     * Appends one history entry for the current path, tagged type "compress", to the media list
     * stored through SPUtil under the List<MediaItem> type token. The entry holds the file's name
     * and size and the current time formatted as year.month.day hour:minute.
     */
    private void addrecord(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        List<MediaModels.MediaItem> listAddRecord = new ArrayList<>();
        MediaModels.MediaItem mediaItem = new MediaModels.MediaItem();
        mediaItem.name = FileUtils.getFileName(path);
        mediaItem.path = path;
        mediaItem.date = TimeUtils.getNowString(sdf);
        mediaItem.size = FileUtils.getSize(path);
        mediaItem.selected = false;
        mediaItem.type = "compress";
        listAddRecord.add(mediaItem);

        List<MediaModels.MediaItem> listPicSave = (List<MediaModels.MediaItem>) SPUtil.getObject(mContext, new TypeToken<List<MediaModels.MediaItem>>() {}.getType());
        // A missing or empty stored list is replaced by the new one-element list. Otherwise the
        // entry is appended and the whole list is written back, so saving the same path twice
        // yields two entries.
        if (listPicSave != null && listPicSave.size() > 0){
            listPicSave.addAll(listAddRecord);
            SPUtil.putObject(mContext, listPicSave, new TypeToken<List<MediaModels.MediaItem>>() {}.getType());
        }else {
            SPUtil.putObject(mContext, listAddRecord, new TypeToken<List<MediaModels.MediaItem>>() {}.getType());
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_preview;
    }

    @Override
    public void initView() {
        //设置控件点击事件
        mDataBinding.firstImage.setOnClickListener(new FinishOnClickListener(this, 7));
        mDataBinding.thirdImage.setOnClickListener(this);
        //加载图片
        path = getIntent().getStringExtra("path");
        Glide.with(mContext).load(path).into(mDataBinding.secondImage);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.thirdImage:
                // Disabled before the save starts so repeated taps cannot queue another save;
                // nothing in this class enables it again.
                mDataBinding.thirdImage.setEnabled(false);
                savepic();
                break;
        }
    }

    private void savepic() {
        showDialog("保存图片中...");
        RxUtil.create(new PicPreviewSaveTask(this));
    }

    public static String getPath(PicPreviewActivity activity) {
        return activity.path;
    }

    public static void addRecordAction(PicPreviewActivity activity) {
        activity.addrecord();
    }
}
