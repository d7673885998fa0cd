/*
 * Lets the user paint over the first picture passed in the "list" extra with a solid colour or a
 * mosaic pattern, or erase, and then save the result with a history record. The picture path and
 * decoded bitmap are stored before a background load task is created, and outside code reads them
 * through the static getters. Two horizontal lists share one area: one control shows the mosaic
 * list and hides the colour list, and another does the reverse. A colour tap sets the brush colour
 * and a mosaic tap sets the mosaic bitmap, and either one turns the eraser off. Saving runs a save
 * task, and saveRecord appends filePath to the stored history.
 */
package app.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.GraffitiDecorAdapter;
import flc.ast.adapter.GraffitiPureAdapter;
import flc.ast.databinding.ActivityPicGraffitiBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;

public class PicGraffitiActivity extends BaseAc<ActivityPicGraffitiBinding> {
    private List<MediaModels.MediaItem> listPic=new ArrayList<>();
    private GraffitiPureAdapter pureAdapter;
    private GraffitiDecorAdapter decorAdapter;
    private Bitmap picturebitmap;
    private String picturepath;
    private List<MediaModels.GraffitiPureItem> listPure=new ArrayList<>();
    private List<MediaModels.DecorItem> listDecor=new ArrayList<>();
    private int mPaintWidth =10;
    private int pureposition=0;
    private String filePath;
    private boolean isDownload=true;
    @Override
    public int onCreate() {
        return R.layout.activity_pic_graffiti;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new FinishOnClickListener(this, 6));
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.ivEraser.setOnClickListener(this);
        mDataBinding.ivThickness.setOnClickListener(this);
        mDataBinding.ivPure.setOnClickListener(this);
        listPic=(List<MediaModels.MediaItem>)getIntent().getSerializableExtra("list");
        picturepath=listPic.get(0).path;
        // Both fields are assigned before the load task below is created, so getPictureBitmap and
        // getPicturePath already return them. A failed decode leaves picturebitmap null.
        picturebitmap=ImageUtils.getBitmap(picturepath);
        RxUtil.create(new PicGraffitiLoadTask(PicGraffitiActivity.this));
        LinearLayoutManager layoutManager1=new LinearLayoutManager(mContext);//线性布局管理器
        layoutManager1.setOrientation(RecyclerView.HORIZONTAL);
        mDataBinding.rvPure.setLayoutManager(layoutManager1);
        pureAdapter=new GraffitiPureAdapter();
        mDataBinding.rvPure.setAdapter(pureAdapter);
        // Both adapters report taps to this activity, and onItemClickCallback tells them apart by
        // comparing the adapter reference.
        pureAdapter.setOnItemClickListener(this);
        LinearLayoutManager layoutManager2=new LinearLayoutManager(mContext);//线性布局管理器
        layoutManager2.setOrientation(RecyclerView.HORIZONTAL);
        mDataBinding.rvDecor.setLayoutManager(layoutManager2);
        decorAdapter=new GraffitiDecorAdapter();
        mDataBinding.rvDecor.setAdapter(decorAdapter);
        decorAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The lists must be filled before the brush colour is read from listPure's first entry,
        // and the adapters created in initView must already exist. The brush starts at width 10,
        // which is set only here, and in black, the first colour.
        getPureColor();
        getDecorColor();
        mDataBinding.graffitiView.setWidth(mPaintWidth);
        mDataBinding.graffitiView.setColor(Color.parseColor(listPure.get(0).color));
    }
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()){
            // Shows the mosaic list and hides the colour list, switching both icons to their "_p"
            // drawables; the decorImageButton case does the reverse with the "_nm" drawables.
            case R.id.pureImageButton:
                mDataBinding.ivThickness.setImageResource(R.drawable.ic_thickness_p);
                mDataBinding.ivPure.setImageResource(R.drawable.ic_pure_p);
                mDataBinding.rvPure.setVisibility(View.GONE);
                mDataBinding.rvDecor.setVisibility(View.VISIBLE);
                break;
            case R.id.saveImageButton:
                // The first tap clears isDownload and starts one save. A tap while it is false
                // only resets the flag, re-enables the button and shows the warning.
                mDataBinding.ivSave.setEnabled(false);
                if(isDownload){
                    isDownload=false;
                    savepicture();
                }else {
                    isDownload=true;
                    mDataBinding.ivSave.setEnabled(true);
                    ToastUtils.showShort(getResources().getString(R.string.cutting_download_warn));
                }
                break;
            case R.id.decorImageButton:
                mDataBinding.ivThickness.setImageResource(R.drawable.ic_thickness_nm);
                mDataBinding.ivPure.setImageResource(R.drawable.ic_pure_nm);
                mDataBinding.rvPure.setVisibility(View.VISIBLE);
                mDataBinding.rvDecor.setVisibility(View.GONE);
                break;
            // Erase mode stays on until an item in either list is tapped.
            case R.id.eraseImageButton:
                mDataBinding.ivEraser.setImageResource(R.drawable.ic_blur_p);
                mDataBinding.graffitiView.setEraser(true);
                break;

        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Erase mode is ended first, so choosing a colour or a mosaic always resumes painting and
        // resets the eraser icon.
        mDataBinding.ivEraser.setImageResource(R.drawable.ic_blur_nm);
        mDataBinding.graffitiView.setEraser(false);
        if(adapter==pureAdapter){
            // The selection moves only when a different colour is tapped, which keeps exactly one
            // item marked; the colour is applied and the list refreshed even on a repeat tap. For
            // example, tapping 5 from the start clears item 0, sets pureposition to 5 and paints
            // with "#1F6AF8".
            if(!((MediaModels.GraffitiPureItem)pureAdapter.getItem(position)).selected){
                ((MediaModels.GraffitiPureItem)pureAdapter.getItem(pureposition)).selected=false;
                pureposition=position;
                ((MediaModels.GraffitiPureItem)pureAdapter.getItem(position)).selected=true;
            }
            mDataBinding.graffitiView.setColor(Color.parseColor(((MediaModels.GraffitiPureItem)pureAdapter.getItem(position)).color));
            pureAdapter.notifyDataSetChanged();
        }else if(adapter==decorAdapter){
            // Passes the bitmap decoded in getDecorColor, not the resource id stored beside it.
            mDataBinding.graffitiView.setMosaicBitmap(((MediaModels.DecorItem)decorAdapter.getItem(position)).mosaicBitmap);
        }

    }
    /**
     * Fourteen entries, with only the first selected, which matches pureposition 0. Each colour is
     * a string for Color.parseColor, and the last one has eight hex digits, which parseColor reads
     * as alpha followed by red, green and blue.
     */
    private void getPureColor(){
        listPure.add(new MediaModels.GraffitiPureItem("#000000",true));
        listPure.add(new MediaModels.GraffitiPureItem("#FFFFFF",false));
        listPure.add(new MediaModels.GraffitiPureItem("#FFB1B1",false));
        listPure.add(new MediaModels.GraffitiPureItem("#FAE78C",false));
        listPure.add(new MediaModels.GraffitiPureItem("#8DDB4B",false));
        listPure.add(new MediaModels.GraffitiPureItem("#1F6AF8",false));
        listPure.add(new MediaModels.GraffitiPureItem("#884AEB",false));
        listPure.add(new MediaModels.GraffitiPureItem("#7C7C7C",false));
        listPure.add(new MediaModels.GraffitiPureItem("#F65276",false));
        listPure.add(new MediaModels.GraffitiPureItem("#69A6A4",false));
        listPure.add(new MediaModels.GraffitiPureItem("#7A92FF",false));
        listPure.add(new MediaModels.GraffitiPureItem("#FFA400",false));
        listPure.add(new MediaModels.GraffitiPureItem("#C2F5FF",false));
        listPure.add(new MediaModels.GraffitiPureItem("#C939BEDF",false));
        pureAdapter.setList(listPure);
    }
    private void getDecorColor(){
        // Each mosaic drawable is decoded to a bitmap once, here, and kept together with its
        // resource id.
        listDecor.add(new MediaModels.DecorItem(ImageUtils.getBitmap(R.drawable.ic_decor_mosaic1),R.drawable.ic_decor_mosaic1));
        listDecor.add(new MediaModels.DecorItem(ImageUtils.getBitmap(R.drawable.ic_decor_mosaic2),R.drawable.ic_decor_mosaic2));
        decorAdapter.setList(listDecor);
    }
    public static Bitmap getPictureBitmap(PicGraffitiActivity activity){
        return activity.picturebitmap;
    }
    public static String getPicturePath(PicGraffitiActivity activity){
        return activity.picturepath;
    }
    /**
     * Reads filePath, so setFilePath must run before saveRecord. The new record is written alone
     * when the stored list is null or empty; otherwise it is appended and the whole list is
     * written back.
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
        List<MediaModels.MediaItem> oldrecords=(List<MediaModels.MediaItem>) stark.common.basic.utils.SPUtil.getObject(mContext,new TypeToken<List<MediaModels.MediaItem>>() {}.getType());
        if(oldrecords==null||oldrecords.size()<=0){
            SPUtil.putObject(mContext,records,new TypeToken<List<MediaModels.MediaItem>>() {}.getType());
        }else {
            oldrecords.addAll(records);
            SPUtil.putObject(mContext,oldrecords,new TypeToken<List<MediaModels.MediaItem>>() {}.getType());
        }
    }
    private void savepicture(){
        showDialog(getResources().getString(R.string.picturesaving));
        RxUtil.create(new PicGraffitiSaveTask(this));
    }
    public static String getFilePath(PicGraffitiActivity activity){
        return activity.filePath;
    }
    public static void setFilePath(PicGraffitiActivity activity,String filePath){
        activity.filePath=filePath;
    }
    public static void saveRecord(PicGraffitiActivity activity){
        activity.addrecord();
    }
}
