/*
 * Compresses the first picked image for PicCompressActivity on a background thread and reports the
 * result on the main thread. doBackground loads the image and scales it by the activity's
 * resolution scale. It encodes the image as JPEG at the activity's rate, decodes those bytes and
 * saves them as a PNG under a new path, which it stores on the activity. accept receives the save
 * result, closes the dialog and re-enables the save button, then either shows a failure toast or
 * opens PicPreviewActivity with the stored path.
 */
package app.ast.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.databinding.ActivityPicCompressBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.ByteArrayOutputStream;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class CompressPicCallback implements RxUtil.Callback {
    public final PicCompressActivity activity;

    public CompressPicCallback(PicCompressActivity picCompressActivity) {
        this.activity = picCompressActivity;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        PicCompressActivity picCompressActivity = this.activity;
        // PicPreviewActivity opens with the generated path only when the write succeeded.
        picCompressActivity.dismissDialog();
        ((ActivityPicCompressBinding) picCompressActivity.mDataBinding).ivSave.setEnabled(true);
        if (!(Boolean) obj) {
            ToastUtils.showShort(picCompressActivity.getResources().getString(R.string.compress_failed_tip));
            return;
        }
        PicCompressActivity.setPreviewIntent(picCompressActivity, new Intent(picCompressActivity.mContext, PicPreviewActivity.class));
        PicCompressActivity.getPreviewIntent(picCompressActivity).putExtra("path", PicCompressActivity.getFilePath(picCompressActivity));
        picCompressActivity.startActivity(PicCompressActivity.getPreviewIntent(picCompressActivity));
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        PicCompressActivity picCompressActivity = this.activity;
        // Only the first item of the activity's list is compressed, so the list must not be empty.
        Bitmap bitmap = ImageUtils.getBitmap(((MediaModels.MediaItem) PicCompressActivity.getList(picCompressActivity).get(0)).path);
        // The rate that ProgressSeekListener stores from the seek bar position is used here as the
        // JPEG quality.
        int quality = PicCompressActivity.getRate(picCompressActivity);
        byte[] bytes = null;
        // If the image could not be loaded, bytes stays null and the save below is given a null
        // bitmap.
        if (!ImageUtils.isEmptyBitmap(bitmap)) {
            float scale = PicCompressActivity.getResolutionScale(picCompressActivity);
            // Scaled as the resolution label shows it (ProgressSeekListener): odd sizes round up to
            // even. The untouched screen, at scale 1, keeps the original size.
            if (scale != 1.0f) {
                int width = (int) (bitmap.getWidth() * scale), height = (int) (bitmap.getHeight() * scale);
                // Example: width 1003 at scale 0.5 gives 501, and adding 501 % 2 = 1 gives 502.
                bitmap = Bitmap.createScaledBitmap(bitmap, width + width % 2, height + height % 2, true);
            }
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
            bytes = byteArrayOutputStream.toByteArray();
        }
        // Decoding the JPEG bytes gives a bitmap that already carries the quality loss, and the
        // PNG save below keeps that loss.
        Bitmap decodeByteArray = (bytes == null || bytes.length == 0) ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // The path is stored before the save so that accept can pass the same path to the preview.
        PicCompressActivity.setFilePath(picCompressActivity, FileUtil.generateFilePath("/appCompress", ".png"));
        boolean saved = ImageUtils.save(decodeByteArray, PicCompressActivity.getFilePath(picCompressActivity), Bitmap.CompressFormat.PNG);
        observableEmitter.onNext(Boolean.valueOf(saved));
    }
}
