/*
 * doBackground loads the picture through Glide at half the screen size on a background thread.
 * accept then shows the emitted bitmap fit to screen and leaves the view's other settings as they
 * were.
 */
package app.ast.activity;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

import flc.ast.databinding.ActivityPicGraffitiBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.concurrent.ExecutionException;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Shows getPictureBitmap, the bitmap the save draws on, on the graffiti screen. Unlike the crop
 * screen, scaling stays enabled.
 */
public final class PicGraffitiLoadTask implements RxUtil.Callback {
    public final PicGraffitiActivity activity;

    public PicGraffitiLoadTask(PicGraffitiActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object bitmap) {
        // A null emission leaves the image view unchanged.
        if (((Bitmap) bitmap) != null) {
            PicGraffitiActivity activity = this.activity;
            ((ActivityPicGraffitiBinding) activity.mDataBinding).ivImage.setImageBitmap((Bitmap) bitmap);
            ((ActivityPicGraffitiBinding) activity.mDataBinding).ivImage.setDisplayType(zoom.DisplayType.FIT_TO_SCREEN);
        }
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        PicGraffitiActivity activity = this.activity;
        // With a 1080x2340 screen the request is 540x1170, and Glide scales the bitmap to fit that
        // size.
        int w = DensityUtil.getWith(activity.mContext) / 2;
        int h = DensityUtil.getHeight(activity.mContext) / 2;
        try {
            // get() blocks the background thread until Glide returns the resized bitmap.
            observableEmitter.onNext(Glide.with((Context) activity.mContext).asBitmap().load(PicGraffitiActivity.getPictureBitmap(activity)).submit(w, h).get());
        } catch (ExecutionException | InterruptedException e) {
            // On failure only the stack trace is printed. Nothing is emitted, so the view keeps
            // its earlier content.
            e.printStackTrace();
        }
    }
}
