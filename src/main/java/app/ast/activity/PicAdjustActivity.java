/*
 * Lets the user change brightness, saturation or a per-channel color offset of one picture with
 * three seek bars, then save the result and record it. The picture comes from the first item of
 * the "list" extra. mCurrentBitmap keeps the loaded original, and each bar move redraws it through
 * a color matrix into a new mAdjustBitmap, which is the one exposed for saving. Saving is handed
 * to SaveBitmapCallback. Static accessors let code holding the activity read the bitmap, set
 * filePath and run addrecord, which appends a "function" record to the saved picture list the
 * history screen reads.
 */
package app.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityAdjustBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;

public class PicAdjustActivity extends BaseAc<ActivityAdjustBinding> implements SeekBar.OnSeekBarChangeListener{
    private Bitmap mAdjustBitmap;
    private Bitmap mCurrentBitmap;
    /**
     * Toggled by taps on the save button: true means the next tap saves, false means it shows a
     * repeat tip and resets to true.
     */
    private boolean isDownload = true;
    private String picturepath;
    private String filePath;
    private List<MediaModels.MediaItem> listPic = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_adjust;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        mDataBinding.ivBack.setOnClickListener(new FinishOnClickListener(this, 2));
        mDataBinding.tvAdjustdown.setOnClickListener(this);
        // The extra must hold a non-empty list, since only its first item's path is used and
        // get(0) fails otherwise.
        listPic = (List<MediaModels.MediaItem>) getIntent().getSerializableExtra("list");
        picturepath = listPic.get(0).path;
        mCurrentBitmap = ImageUtils.getBitmap(picturepath);
        // Saved as it is until a bar moves.
        mAdjustBitmap = mCurrentBitmap;
        Glide.with(mContext).load(picturepath).into(mDataBinding.ivImage);
        // Brightness bar runs 0..127 starting at 63, a scale of (63+64)/128, just under 1, so the
        // image starts nearly unchanged.
        mDataBinding.sbBrightness.setMax(127);
        mDataBinding.sbBrightness.setProgress(63);
        mDataBinding.tvBrightness.setText("50%");
        // Saturation bar runs 0..10 starting at 1, the identity saturation.
        mDataBinding.sbSaturation.setMax(10);
        mDataBinding.sbSaturation.setProgress(1);
        mDataBinding.tvSaturation.setText("10%");
        // Offset bar runs 0..225 with 127 as the neutral point, so offsets span -127..98.
        mDataBinding.sbContrast.setMax(227 - 2);
        mDataBinding.sbContrast.setProgress(127);
        mDataBinding.tvContrast.setText("100%");
        mDataBinding.sbBrightness.setOnSeekBarChangeListener(this);
        mDataBinding.sbSaturation.setOnSeekBarChangeListener(this);
        mDataBinding.sbContrast.setOnSeekBarChangeListener(this);

    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tv_adjustdown) {
            // Disabled at once to block further taps; within this code only the else branch turns
            // it back on.
            mDataBinding.tvAdjustdown.setEnabled(false);
            if (isDownload) {
                isDownload = false;
                savapicture();
            } else {
                isDownload = true;
                mDataBinding.tvAdjustdown.setEnabled(true);
                ToastUtils.showShort(getResources().getString(R.string.save_repeat_tip));
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Each move starts again from the untouched mCurrentBitmap, so only the bar moved last
        // shapes the result; moving brightness after saturation drops the saturation change.
        mAdjustBitmap = Bitmap.createBitmap(mCurrentBitmap.copy(Bitmap.Config.ARGB_8888, true));
        ColorMatrix colorMatrix = new ColorMatrix();
        switch (seekBar.getId()) {
            case R.id.sb_brightness:
                // Scales red, green and blue alike: progress 0 gives 0.5, 63 gives about 0.99, and
                // 127 gives about 1.49.
                float value2 = (progress + 64) / 128f;
                colorMatrix.set(new float[]{
                        value2, 0, 0, 0, 0,
                        0, value2, 0, 0, 0,
                        0, 0, value2, 0, 0,
                        0, 0, 0, 1, 0
                });
                // Percent of the bar, so the start value 63 reads 50% as it does before a move.
                String result2 = Math.round(progress * 100f / 127) + "%";
                mDataBinding.tvBrightness.setText(result2);

                break;
            case R.id.sb_saturation:
                // 0 turns the picture gray, 1 leaves it as is, and higher values up to 10 boost
                // color.
                colorMatrix.setSaturation(progress);
                String result1 = progress * 10 + "%";
                mDataBinding.tvSaturation.setText(result1);
                break;
            case R.id.sb_contrast:
                // Added to each color channel: progress 127 adds 0, 0 subtracts 127 and 225 adds
                // 98, where the label reads 177%.
                float value3 = progress - 127;
                colorMatrix.set(new float[]{
                        1, 0, 0, 0, value3,
                        0, 1, 0, 0, value3,
                        0, 0, 1, 0, value3,
                        0, 0, 0, 1, 0
                });
                // Percent of the neutral point 127, so the start reads 100% as before a move.
                String result3 = Math.round(progress * 100f / 127) + "%";
                mDataBinding.tvContrast.setText(result3);
                break;
        }

        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        Canvas canvas = new Canvas(mAdjustBitmap);
        // Drawing the original through the filter onto mAdjustBitmap leaves mCurrentBitmap
        // unchanged for the next move.
        canvas.drawBitmap(mCurrentBitmap, 0, 0, paint);
        mDataBinding.ivImage.setImageBitmap(mAdjustBitmap);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    private void savapicture(){
        showDialog(getResources().getString(R.string.pic_adjust_saving));
        RxUtil.create(new SaveBitmapCallback(PicAdjustActivity.this));
    }

    /**
     * Needs filePath set first through setFilePath; the type "function" is the one the history
     * screen filters on, and the record is appended after any saved entries or saved alone when
     * none exist.
     */
    private void addrecord(){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        List<MediaModels.MediaItem> itemList = new ArrayList<>();
        MediaModels.MediaItem mediaItem = new MediaModels.MediaItem();
        mediaItem.name = FileUtils.getFileName(filePath);
        mediaItem.path = filePath;
        mediaItem.date = TimeUtils.getNowString(simpleDateFormat);
        mediaItem.size = FileUtils.getSize(filePath);
        mediaItem.selected = false;
        mediaItem.type = "function";
        itemList.add(mediaItem);
        List<MediaModels.MediaItem> getitemList = SPUtil.getObject(mContext, new TypeToken<List<MediaModels.MediaItem>>(){}.getType());
        if (getitemList != null && getitemList.size() > 0) {
            getitemList.addAll(itemList);
            SPUtil.putObject(mContext, getitemList, new TypeToken<List<MediaModels.MediaItem>>(){}.getType());
        } else {
            SPUtil.putObject(mContext, itemList, new TypeToken<List<MediaModels.MediaItem>>(){}.getType());
        }

    }

    /**
     * Static accessors for code holding only the activity reference; getAdjustBitmap returns the
     * unadjusted picture until a bar moves.
     */
    public static String getFilePath(PicAdjustActivity activity) {

        return activity.filePath;

    }

    public static Bitmap getAdjustBitmap(PicAdjustActivity activity) {

        return activity.mAdjustBitmap;

    }

    public static void setFilePath(PicAdjustActivity activity, String string) {

        activity.filePath = string;

    }

    public static void runAddRecord(PicAdjustActivity activity) {

        activity.addrecord();

    }

}
