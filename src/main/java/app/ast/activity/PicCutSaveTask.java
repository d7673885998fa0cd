/*
 * Crops the screen's first picture to the rectangle the user framed and writes the result as a
 * PNG. doBackground maps the crop view's rectangle into bitmap pixels through the inverse of the
 * image view's matrix. It cuts that region from the file at the first list item's path, saves it
 * under a newly generated path kept on the activity, and emits the success flag that accept
 * reports.
 */
package app.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.databinding.ActivityPicCutBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import matrix.MatrixHelper;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class PicCutSaveTask implements RxUtil.Callback {
    public final PicCutActivity activity;

    public PicCutSaveTask(PicCutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object bool) {
        PicCutActivity activity = this.activity;
        // Record, button, message and dialog are handled only after the write finished in
        // doBackground; a failed write gets no record and a failure message.
        if ((Boolean) bool) PicCutActivity.saveRecord(activity);
        ((ActivityPicCutBinding) activity.mDataBinding).ivSave.setEnabled(true);
        ToastUtils.showShort(activity.getResources().getString((Boolean) bool ? R.string.save_success : R.string.processing_failed));
        activity.dismissDialog();
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        PicCutActivity activity = this.activity;
        RectF cutRect = ((ActivityPicCutBinding) activity.mDataBinding).cropView.getCropRect();
        Matrix imgMatrix = ((ActivityPicCutBinding) activity.mDataBinding).ivImage.getImageViewMatrix();
        // An Android Matrix is 3x3, and getValues fills all nine entries in row-major order.
        float[] matrixVals = new float[9];
        imgMatrix.getValues(matrixVals);

        // The view matrix maps bitmap pixels to view pixels, and its inverse maps back. With scale
        // 0.5 and x offset 100, a crop edge at view x=300 becomes (300-100)/0.5 = 400 bitmap
        // pixels.
        MatrixHelper matrixHelper = new MatrixHelper(matrixVals).inverse();
        Matrix matrix = new Matrix();
        matrix.setValues(matrixHelper.getValues());
        matrix.mapRect(cutRect); // map the crop rect from the view into image coordinates

        // The mapped rectangle is truncated to whole pixels. createBitmap throws if the region is
        // empty or reaches outside the decoded bitmap.
        Bitmap bitmap = Bitmap.createBitmap(ImageUtils.getBitmap(((MediaModels.MediaItem) PicCutActivity.getListPic(activity).get(0)).path), (int) cutRect.left, (int) cutRect.top, (int) cutRect.width(), (int) cutRect.height());

        // A fresh path is generated on every save and kept on the activity with setFilePath.
        PicCutActivity.setFilePath(activity, FileUtil.generateFilePath("/appFunction", ".png"));
        boolean isSave = ImageUtils.save(bitmap, PicCutActivity.getFilePath(activity), Bitmap.CompressFormat.PNG);
        // The cropped bitmap is recycled once written, and only the success flag goes on to
        // accept.
        bitmap.recycle();
        observableEmitter.onNext(Boolean.valueOf(isSave));
    }
}
