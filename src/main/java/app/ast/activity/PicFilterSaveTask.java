/*
 * Saves the filter screen's filtered bitmap as a PNG and reports the outcome. doBackground
 * generates a new path, stores it on the activity, writes the bitmap there and emits the success
 * flag. accept then hides the dialog, records the save only on success, re-enables the save button
 * and shows a success or failure message.
 */
package app.ast.activity;

import android.graphics.Bitmap;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.databinding.ActivityPicFilterBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class PicFilterSaveTask implements RxUtil.Callback {
    public final PicFilterActivity activity;

    public PicFilterSaveTask(PicFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object bool) {
        PicFilterActivity activity = this.activity;
        activity.hideDialog();
        // The record gets the path that doBackground stored, which is the file just written.
        if ((Boolean) bool) PicFilterActivity.saveRecord(activity, PicFilterActivity.getFilePath(activity));
        ((ActivityPicFilterBinding) activity.mDataBinding).ivSave.setEnabled(true);
        ToastUtils.showShort(activity.getResources().getString((Boolean) bool ? R.string.save_success : R.string.processing_failed));
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        PicFilterActivity.setFilePath(this.activity, FileUtil.generateFilePath("/appFunction", ".png"));
        // It writes the bitmap that PicFilterApplyTask set. That bitmap is not recycled here
        // because the image view still shows it.
        boolean isSave = ImageUtils.save(PicFilterActivity.getFilterBitmap(this.activity), PicFilterActivity.getFilePath(this.activity), Bitmap.CompressFormat.PNG);
        observableEmitter.onNext(Boolean.valueOf(isSave));
    }
}
