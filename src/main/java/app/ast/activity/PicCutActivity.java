/*
 * Loads the pictures passed in the "list" extra through a background load task and, on save, runs
 * a save task behind a progress dialog. The saved file's path is kept in filePath, which is set
 * from outside through setFilePath. saveRecord then appends an entry for that file to the history
 * list stored with SPUtil. The static accessors take the activity as an argument and let code
 * outside the class reach its private fields.
 */
package app.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPicCutBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;

public class PicCutActivity extends BaseAc<ActivityPicCutBinding> {
    private List<MediaModels.MediaItem> listPic=new ArrayList<>();
    private String filePath;
    private boolean isDownload=true;
    @Override
    public int onCreate() {
        return R.layout.activity_pic_cut;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new FinishOnClickListener(this, 4));
        mDataBinding.ivSave.setOnClickListener(this);
        // listPic is assigned before loadPicture() creates the load task that receives this
        // activity.
        listPic=(List<MediaModels.MediaItem>)getIntent().getSerializableExtra("list");
        loadPicture();
    }
    @Override
    public void initData() {
    }
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()){
            case R.id.pic_cut_save:
                mDataBinding.ivSave.setEnabled(false);
                // The flag is cleared before savePicture(), so this branch cannot start a second
                // save. The other branch resets it, re-enables the button and shows a warning.
                if(isDownload){
                    isDownload=false;
                    savePicture();
                }else {
                    isDownload=true;
                    mDataBinding.ivSave.setEnabled(true);
                    ToastUtils.showShort(getResources().getString(R.string.cutting_download_warn));
                }
                break;
        }
    }
    private void savePicture(){
        // The dialog is shown before the save task is created.
        showDialog(getResources().getString(R.string.pic_cut_saving));
        RxUtil.create(new PicCutSaveTask(this));
    }
    private void loadPicture(){
        RxUtil.create(new PicCutLoadTask(PicCutActivity.this));
    }
    /**
     * Builds one record of type "function" for filePath, so setFilePath must have run first; the
     * file name and size are read from disk at this moment.
     */
    private void addrecord(){
        SimpleDateFormat simpleDateFormat =  new SimpleDateFormat("yyyy.MM.dd HH:mm");
        List<MediaModels.MediaItem> records=new ArrayList<>();
        MediaModels.MediaItem mediaItem=new MediaModels.MediaItem();
        mediaItem.name=FileUtils.getFileName(filePath);
        mediaItem.path=filePath;
        mediaItem.date=TimeUtils.getNowString(simpleDateFormat);
        mediaItem.size=FileUtils.getSize(filePath);
        mediaItem.selected=false;
        mediaItem.type="function";
        records.add(mediaItem);
        // The stored list is read with the same generic type that is used to write it. When
        // nothing or an empty list is stored, the new record alone is written; otherwise it is
        // appended after the existing entries and the whole list is written back.
        List<MediaModels.MediaItem> oldrecords=(List<MediaModels.MediaItem>) stark.common.basic.utils.SPUtil.getObject(mContext,new TypeToken<List<MediaModels.MediaItem>>() {}.getType());
        if(oldrecords==null||oldrecords.size()<=0){
            SPUtil.putObject(mContext,records,new TypeToken<List<MediaModels.MediaItem>>() {}.getType());
        }else {
            oldrecords.addAll(records);
            SPUtil.putObject(mContext,oldrecords,new TypeToken<List<MediaModels.MediaItem>>() {}.getType());
        }
    }
    /**
     * Gives outside code a way to add the history record once filePath points at the saved file.
     */
    public static void saveRecord(PicCutActivity activity){
        activity.addrecord();
    }
    public static String getFilePath(PicCutActivity activity){
        return activity.filePath;
    }
    public static void setFilePath(PicCutActivity activity,String filePath){
        activity.filePath=filePath;
    }
    public static List getListPic(PicCutActivity activity) {
        return activity.listPic;
    }
}
