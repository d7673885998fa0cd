/*
 * Merges the user's drawing into a full-size copy of the graffiti picture and saves it as a PNG.
 * doBackground inverts the image view's matrix to learn how view pixels map to picture pixels. It
 * draws the drawing layer's bitmap through that translation and scale onto a mutable copy, writes
 * the copy to a new path kept on the activity, and emits the success flag. accept then records a
 * successful save, re-enables the save button, shows the result and dismisses the dialog.
 */
package app.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.databinding.ActivityPicGraffitiBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import matrix.MatrixHelper;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class PicGraffitiSaveTask implements RxUtil.Callback {
    public final PicGraffitiActivity activity;

    public PicGraffitiSaveTask(PicGraffitiActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object bool) {
        PicGraffitiActivity activity = this.activity;
        if ((Boolean) bool) PicGraffitiActivity.saveRecord(activity);
        ((ActivityPicGraffitiBinding) activity.mDataBinding).ivSave.setEnabled(true);
        ToastUtils.showShort(activity.getResources().getString((Boolean) bool ? R.string.save_success : R.string.processing_failed));
        activity.dismissDialog();
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        PicGraffitiActivity activity = this.activity;
        Matrix matrix = ((ActivityPicGraffitiBinding) activity.mDataBinding).ivImage.getImageViewMatrix();

        // The drawing goes onto a mutable ARGB_8888 copy, so the bitmap from getPictureBitmap is
        // not drawn on.
        Bitmap srcBit = Bitmap.createBitmap(PicGraffitiActivity.getPictureBitmap(activity));
        Bitmap copiedBitmap = srcBit.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(copiedBitmap);

        float[] matrixVal = new float[9];
        matrix.getValues(matrixVal);
        MatrixHelper matrixHelper = new MatrixHelper(matrixVal);
        matrixHelper = matrixHelper.inverse();
        Matrix pMatrix = new Matrix();
        pMatrix.setValues(matrixHelper.getValues());
        float[] matrixValues = new float[9];
        pMatrix.getValues(matrixValues);

        // Only the inverse's translation (entries 2 and 5) and scale (entries 0 and 4) are used,
        // and the translations are truncated to whole pixels. If the view shows the picture at
        // scale 0.5 with offset (100, 200), the inverse has scale 2 and translation (-200, -400).
        int distX = (int) matrixValues[2];
        int distY = (int) matrixValues[5];
        float scaleX = matrixValues[0];
        float scaleY = matrixValues[4];
        canvas.save();
        //画布位移和缩放
        canvas.translate(distX, distY);
        // The translate is applied before the scale, so a drawing pixel (x, y) lands at (distX +
        // scaleX*x, distY + scaleY*y). With the numbers above, view pixel (300, 400) lands on
        // picture pixel (400, 400).
        canvas.scale(scaleX, scaleY);
        // If the drawing layer has no bitmap yet, the picture is saved without additions.
        if (((ActivityPicGraffitiBinding) activity.mDataBinding).graffitiView.getPaintBit() != null) {
            canvas.drawBitmap(((ActivityPicGraffitiBinding) activity.mDataBinding).graffitiView.getPaintBit(), 0, 0, null);
        }
        canvas.restore();

        PicGraffitiActivity.setFilePath(activity, FileUtil.generateFilePath("/appFunction", ".png"));
        boolean isSave = ImageUtils.save(copiedBitmap, PicGraffitiActivity.getFilePath(activity), Bitmap.CompressFormat.PNG);
        // The copy is recycled after writing, and only the success flag reaches accept.
        copiedBitmap.recycle();
        observableEmitter.onNext(Boolean.valueOf(isSave));
    }
}
