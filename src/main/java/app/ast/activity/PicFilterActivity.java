/*
 * Lets the user pick one of thirteen filters for the first picture passed in the "list" extra,
 * applies each choice in a background task, and saves the result with a history record. The
 * picture is decoded twice: mCurrentBitmap keeps the source and mFilterBitmap holds the latest
 * result, which outside code replaces through setFilterBitmap. The horizontal filter list is
 * backed by listFilter, where the selected flags track a single choice whose index is kept in
 * oldposition. Saving runs a save task behind a dialog, and saveRecord then appends the given path
 * to the stored history list.
 */
package app.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.PicFilterAdapter;
import flc.ast.databinding.ActivityPicFilterBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;

public class PicFilterActivity extends BaseAc<ActivityPicFilterBinding> {
    private Bitmap mCurrentBitmap;
    private Bitmap mFilterBitmap;
    private List<MediaModels.MediaItem> listPic=new ArrayList<>();
    private List<MediaModels.FilterItem> listFilter=new ArrayList<>();
    private String picturepath;
    private PicFilterAdapter filterAdapter;
    private int oldposition=0;
    private String filePath;
    private boolean isDownload=true;
    @Override
    public int onCreate() {
        return R.layout.activity_pic_filter;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new FinishOnClickListener(this, 5));
        mDataBinding.ivSave.setOnClickListener(this);
        listPic=(List<MediaModels.MediaItem>)getIntent().getSerializableExtra("list");
        picturepath=listPic.get(0).path;
        // Two separate decodes yield two distinct bitmaps, so replacing mFilterBitmap never
        // touches the source kept in mCurrentBitmap. If decoding fails, both are null.
        mCurrentBitmap= ImageUtils.getBitmap(listPic.get(0).path);
        mFilterBitmap=ImageUtils.getBitmap(listPic.get(0).path);
        Glide.with(mContext).load(picturepath).into(mDataBinding.ivImage);
        LinearLayoutManager layoutManager=new LinearLayoutManager(mContext);//线性布局管理器
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mDataBinding.rvFilter.setLayoutManager(layoutManager);
        filterAdapter=new PicFilterAdapter();
        mDataBinding.rvFilter.setAdapter(filterAdapter);
        // The activity itself handles item taps, through onItemClickCallback.
        filterAdapter.setOnItemClickListener(PicFilterActivity.this);
    }

    @Override
    public void initData() {
        // Index 0 of the array is not used. The first entry gets a fixed label and entries 1 to 12
        // come from the array, so it needs at least 13 strings or this throws. Only the first
        // entry starts selected, which matches oldposition 0.
        String[] filters= getResources().getStringArray(R.array.filterlist);
        listFilter.add(new MediaModels.FilterItem("原图",R.drawable.ic_origin,true));
        listFilter.add(new MediaModels.FilterItem(filters[1],R.drawable.ic_aab_film,false));
        listFilter.add(new MediaModels.FilterItem(filters[2],R.drawable.ic_e_1977,false));
        listFilter.add(new MediaModels.FilterItem(filters[3],R.drawable.ic_earlybird,false));
        listFilter.add(new MediaModels.FilterItem(filters[4],R.drawable.ic_hudson,false));
        listFilter.add(new MediaModels.FilterItem(filters[5],R.drawable.ic_mayfair,false));
        listFilter.add(new MediaModels.FilterItem(filters[6],R.drawable.ic_xproii,false));
        listFilter.add(new MediaModels.FilterItem(filters[7],R.drawable.ic_invert,false));
        listFilter.add(new MediaModels.FilterItem(filters[8],R.drawable.ic_gamma,false));
        listFilter.add(new MediaModels.FilterItem(filters[9],R.drawable.ic_sepia_ps,false));
        listFilter.add(new MediaModels.FilterItem(filters[10],R.drawable.ic_grayscale,false));
        listFilter.add(new MediaModels.FilterItem(filters[11],R.drawable.ic_greyscale,false));
        listFilter.add(new MediaModels.FilterItem(filters[12],R.drawable.ic_sepia,false));
        // filterAdapter is created in initView, so this must run after it.
        filterAdapter.setList(listFilter);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()){
            case R.id.pic_filter_save:
                mDataBinding.ivSave.setEnabled(false);
                // The first tap clears isDownload and starts one save. A tap while it is false
                // only resets the flag, re-enables the button and shows the warning.
                if(isDownload){
                    isDownload=false;
                    savepicture();
                }else {
                    isDownload=true;
                    mDataBinding.ivSave.setEnabled(true);
                    ToastUtils.showShort(getResources().getString(R.string.cutting_download_warn));
                }
                break;
        }
    }
    public static Bitmap getCurrentBitmap(PicFilterActivity activity){
        return  activity.mCurrentBitmap;
    }
    public static Bitmap getFilterBitmap(PicFilterActivity activity){
        return  activity.mFilterBitmap;
    }

    private void setFilter(int position){
        // The list position is passed to the task unchanged, so it must follow the order of
        // listFilter, where 0 is the first, fixed-label entry.
        showDialog(getString(R.string.filter_applying));
        RxUtil.create(new PicFilterApplyTask(this,position));
    }
    public static void setFilterBitmap(PicFilterActivity activity,Bitmap bitmap){
        activity.mFilterBitmap=bitmap;
    }
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Tapping the filter that is already selected does nothing. Otherwise the previous item is
        // cleared, oldposition moves, the new item is marked and its filter applied. For example,
        // tapping 3 from the start clears item 0, marks item 3 and runs the task with 3.
        if(!((MediaModels.FilterItem)filterAdapter.getItem(position)).selected){
            ((MediaModels.FilterItem)filterAdapter.getItem(oldposition)).selected=false;
            oldposition=position;
            ((MediaModels.FilterItem)filterAdapter.getItem(position)).selected=true;
            filterAdapter.notifyDataSetChanged();
            setFilter(position);
        }
    }
    /**
     * Takes the path from the caller instead of reading filePath, and builds one record. The
     * record is written alone when the stored list is null or empty; otherwise it is appended to
     * the stored list and the whole list is written back.
     */
    private void addrecord(String path){
        SimpleDateFormat simpleDateFormat =  new SimpleDateFormat("yyyy.MM.dd HH:mm");
        List<MediaModels.MediaItem> records=new ArrayList<>();
        MediaModels.MediaItem mediaItem=new MediaModels.MediaItem();
        mediaItem.name= FileUtils.getFileName(path);
        mediaItem.path=path;
        mediaItem.date= TimeUtils.getNowString(simpleDateFormat);
        mediaItem.size= FileUtils.getSize(path);
        mediaItem.selected=false;
        mediaItem.type="function";
        records.add(mediaItem);
        List<MediaModels.MediaItem> oldrecords=(List<MediaModels.MediaItem>) stark.common.basic.utils.SPUtil.getObject(mContext,new TypeToken<List<MediaModels.MediaItem>>() {}.getType());
        if(oldrecords==null||oldrecords.size()<=0){
            stark.common.basic.utils.SPUtil.putObject(mContext,records,new TypeToken<List<MediaModels.MediaItem>>() {}.getType());
        }else {
            oldrecords.addAll(records);
            stark.common.basic.utils.SPUtil.putObject(mContext,oldrecords,new TypeToken<List<MediaModels.MediaItem>>() {}.getType());
        }
    }
    private void savepicture(){
        showDialog(getResources().getString(R.string.picturesaving));
        RxUtil.create(new PicFilterSaveTask(this));
    }
    public static String getFilePath(PicFilterActivity activity){
        return activity.filePath;
    }
    public static void setFilePath(PicFilterActivity activity,String filePath){
        activity.filePath=filePath;
    }
    public static void saveRecord(PicFilterActivity activity,String path){
        activity.addrecord(path);
    }
}
