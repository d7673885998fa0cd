/*
 * Loads the first picture in the crop screen's list and shows it in that screen's image view.
 * doBackground decodes the file at the first item's path and has Glide fit it to half the screen
 * size. It then emits the bitmap. accept, given a non-null bitmap, shows it fit to screen, turns
 * scaling off and queues a ProgressUpdateTask on the view.
 */
package app.ast.activity;

import com.blankj.utilcode.util.ImageUtils;
import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

import flc.ast.databinding.ActivityPicCutBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.concurrent.ExecutionException;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

public final class PicCutLoadTask implements RxUtil.Callback {
    public final PicCutActivity activity;

    public PicCutLoadTask(PicCutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object bitmap) {
        if (((Bitmap) bitmap) != null) {
            // With scaling off, the user cannot zoom away from the fit-to-screen matrix that
            // PicCutSaveTask later inverts.
            PicCutActivity activity = this.activity;
            ((ActivityPicCutBinding) activity.mDataBinding).ivImage.setImageBitmap((Bitmap) bitmap);
            ((ActivityPicCutBinding) activity.mDataBinding).ivImage.setDisplayType(zoom.DisplayType.FIT_TO_SCREEN);
            ((ActivityPicCutBinding) activity.mDataBinding).ivImage.setScaleEnabled(false);
            ((ActivityPicCutBinding) activity.mDataBinding).ivImage.post(new ProgressUpdateTask(this, 0));
        }
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        PicCutActivity activity = this.activity;
        // The target is half the screen in each dimension, so a 1080x2340 screen gives 540x1170.
        // submit(w, h).get() blocks this background thread until Glide has the bitmap.
        int w = DensityUtil.getWith(activity.mContext) / 2;
        int h = DensityUtil.getHeight(activity.mContext) / 2;
        try {
            observableEmitter.onNext(Glide.with((Context) activity.mContext).asBitmap().load(ImageUtils.getBitmap(((MediaModels.MediaItem) PicCutActivity.getListPic(activity).get(0)).path)).submit(w, h).get());
        } catch (ExecutionException | InterruptedException e) {
            // On failure the stack trace is printed and nothing is emitted for this load, so the
            // view keeps what it showed before.
            e.printStackTrace();
        }
    }
}
