/*
 * Writes PicAdjustActivity's adjusted bitmap to a new PNG file in the background. On the main
 * thread it then hides the dialog, adds a record when the write succeeded, re-enables the button
 * and shows a toast with the outcome. The generated path is stored on the activity before the
 * write.
 */
package app.ast.activity;

import android.graphics.Bitmap;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.databinding.ActivityAdjustBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class SaveBitmapCallback implements RxUtil.Callback {
    public final PicAdjustActivity activity;

    public SaveBitmapCallback(PicAdjustActivity picAdjustActivity) {
        this.activity = picAdjustActivity;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        // The record and the success message follow only a write that succeeded; the button is
        // enabled again either way.
        PicAdjustActivity picAdjustActivity = this.activity;
        picAdjustActivity.hideDialog();
        if ((Boolean) obj) PicAdjustActivity.runAddRecord(picAdjustActivity);
        ((ActivityAdjustBinding) picAdjustActivity.mDataBinding).tvAdjustdown.setEnabled(true);
        ToastUtils.showShort(picAdjustActivity.getResources().getString((Boolean) obj ? R.string.save_success : R.string.processing_failed));
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        boolean saved;
        // The path is generated and stored on the activity before the write, so getFilePath
        // returns it both for this save and afterwards.
        String generateFilePath = FileUtil.generateFilePath("/appFunction", ".png");
        PicAdjustActivity picAdjustActivity = this.activity;
        PicAdjustActivity.setFilePath(picAdjustActivity, generateFilePath);
        saved = ImageUtils.save(PicAdjustActivity.getAdjustBitmap(picAdjustActivity), PicAdjustActivity.getFilePath(picAdjustActivity), Bitmap.CompressFormat.PNG);
        // In accept, this save result decides between adding the record with the success message
        // and showing the failure message.
        observableEmitter.onNext(Boolean.valueOf(saved));
    }
}
