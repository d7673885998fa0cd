/*
 * Shows the first picture passed in the "list" extra beside an estimated compressed size and
 * resolution, and starts a background compression task when save is tapped. initView decodes the
 * picture once into mBitmap and fills both the original and the compressed labels with the same
 * starting values. The compression settings mResolutionScale and mRate, the output filePath and
 * previewIntent are kept in private fields. Outside code reads and writes them through the static
 * accessors, each of which takes the activity as an argument, and updateFileSize refreshes the
 * size estimate from the current scale.
 */
package app.ast.activity;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPicCompressBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public class PicCompressActivity extends BaseAc<ActivityPicCompressBinding> {
    private List<MediaModels.MediaItem> list=new ArrayList<>();
    private Bitmap mBitmap;
    public static PicCompressActivity instance=null;
    private String filePath;
    private float mResolutionScale = 1.0f;
    private int mRate = 100;
    private boolean isDownload=true;
    private Intent previewIntent;
    @Override
    public int onCreate() {
        // The static field refers to the most recently created activity of this class.
        instance=this;
        return R.layout.activity_pic_compress;
    }
    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new FinishOnClickListener(this, 3));
        mDataBinding.ivSave.setOnClickListener(this);
        // The extra must be a non-empty list and only its first item is used; a missing or empty
        // list throws here or on the next line.
        list=(List<MediaModels.MediaItem>)getIntent().getSerializableExtra("list");
        // If the file cannot be decoded, mBitmap is null and the resolution labels below throw.
        mBitmap = ImageUtils.getBitmap(list.get(0).path);
        Glide.with(mContext).load(list.get(0).path).into(mDataBinding.ivImage);
        mDataBinding.tvOriginalSize.setText("文件大小: ".concat(FileUtils.getSize(list.get(0).path)));
        mDataBinding.tvOriginalResolution.setText("分辨率: " + mBitmap.getWidth() + "*" + mBitmap.getHeight());
        mDataBinding.tvCompressSize.setText("文件大小: ".concat(FileUtils.getSize(list.get(0).path)));
        mDataBinding.tvCompressResolution.setText("分辨率: " + mBitmap.getWidth() + "*" + mBitmap.getHeight());
        mDataBinding.tvRate.setText("100%");
        // The bar spans 0 to 90 and starts at its maximum, while the rate label starts at 100%,
        // matching the initial mRate.
        mDataBinding.seekBar.setMax(90);
        mDataBinding.seekBar.setProgress(90);
        mDataBinding.seekBar.setOnSeekBarChangeListener(new ProgressSeekListener(this, 0));

    }
    @Override
    public void initData() {
    }

    /**
     * Estimates rather than measures: the original file length times mResolutionScale, cast to
     * whole bytes and formatted with two decimals. For example, 2,000,000 bytes at scale 0.5 gives
     * 1,000,000 bytes before formatting.
     */
    private void updateCompressFileSize(){
        long size = FileUtils.getLength(list.get(0).path);
        String fileSize = ConvertUtils.byte2FitMemorySize((long) (size * mResolutionScale), 2);
        mDataBinding.tvCompressSize.setText("文件大小:".concat(fileSize));
    }
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()){
            case R.id.pic_compress_save:
                // The button stays disabled on this path. The first tap clears isDownload and
                // starts compression; a tap while it is false sets it back and re-enables the
                // button without compressing.
                mDataBinding.ivSave.setEnabled(false);
                if(isDownload){
                    isDownload=false;
                    piccompress();
                }else {
                    isDownload=true;
                    mDataBinding.ivSave.setEnabled(true);
                }
                break;
        }
    }
    private void piccompress(){
        showDialog("图片压缩中...");
        RxUtil.create(new CompressPicCallback(this));
    }
    public static String getFilePath(PicCompressActivity activity){
        return activity.filePath;
    }
    public static Intent getPreviewIntent(PicCompressActivity activity){
        return activity.previewIntent;
    }
    public static List getList(PicCompressActivity activity){
        return activity.list;
    }
    public static Bitmap getBitmap(PicCompressActivity activity){
        return activity.mBitmap;
    }
    public static int getRate(PicCompressActivity activity){
        return activity.mRate;
    }
    public static float getResolutionScale(PicCompressActivity activity){
        return activity.mResolutionScale;
    }
    /**
     * Setting the scale does not refresh the size label, so updateFileSize must be called
     * afterwards.
     */
    public static void setFilePath(PicCompressActivity activity,String filePath){
        activity.filePath=filePath;
    }
    public static void setPreviewIntent(PicCompressActivity activity,Intent previewIntent){
        activity.previewIntent=previewIntent;
    }
    public static void setRate(PicCompressActivity activity,int rate){
        activity.mRate=rate;
    }
    public static void setResolutionScale(PicCompressActivity activity,float resolutionScale){
        activity.mResolutionScale=resolutionScale;
    }
    public static void updateFileSize(PicCompressActivity activity){
        activity.updateCompressFileSize();
    }
}
