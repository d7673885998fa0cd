/*
 * Applies the filter numbered filterType to a copy of the filter screen's current bitmap on a
 * background thread. accept then stores the result as the activity's filter bitmap and shows it.
 * Because every run copies getCurrentBitmap, each filter starts from that bitmap and not from an
 * earlier filter's output.
 */
package app.ast.activity;

import android.graphics.Bitmap;

import com.stark.imgedit.fliter.PhotoProcessing;

import flc.ast.databinding.ActivityPicFilterBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class PicFilterApplyTask implements RxUtil.Callback {
    public final PicFilterActivity activity;
    public final int filterType;

    public PicFilterApplyTask(PicFilterActivity activity, int filterType) {
        this.activity = activity;
        this.filterType = filterType;
    }

    @Override
    public final void accept(Object bitmap) {
        PicFilterActivity activity = this.activity;
        // The dialog is dismissed before the null check, so it closes even when no bitmap arrives.
        activity.dismissDialog();
        if (((Bitmap) bitmap) == null) {
            return;
        }
        PicFilterActivity.setFilterBitmap(activity, (Bitmap) bitmap);
        ((ActivityPicFilterBinding) activity.mDataBinding).ivImage.setImageBitmap(PicFilterActivity.getFilterBitmap(activity));
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        PicFilterActivity activity = this.activity;
        // copy(ARGB_8888, true) gives a mutable copy that the filter call can change without
        // touching the source.
        Bitmap b = Bitmap.createBitmap(PicFilterActivity.getCurrentBitmap(activity).copy(Bitmap.Config.ARGB_8888, true));
        PhotoProcessing.a(b, this.filterType);
        observableEmitter.onNext(b);
    }
}
