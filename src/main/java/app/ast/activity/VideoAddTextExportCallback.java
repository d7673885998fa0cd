/*
 * Exports a video with its text overlay drawn in, in two stages. doBackground renders the text
 * view to a bitmap, saves it as a PNG, keeps its path in textImagePath and emits whether the save
 * worked, which accept receives. On success accept builds a draw layer from that image at the
 * origin, sized to the video dimensions the activity stored when its player was prepared. It then
 * adds the layer to the source video and runs the editor into a new temporary MP4 path, which is
 * also handed to an EditorCallback.
 */
package app.ast.activity;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;

import editor.EditorCallback;

import flc.ast.databinding.ActivityVideoAddTextBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Saves the text layer as an image in the background, then draws it onto the video.
 */
public final class VideoAddTextExportCallback implements RxUtil.Callback<Boolean> {

    public final VideoAddTextActivity activity;
    /**
     * Written only by doBackground and read by accept, so accept depends on doBackground having
     * run first on this same instance.
     */
    public String textImagePath;

    public VideoAddTextExportCallback(VideoAddTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Boolean saved) {
        VideoAddTextActivity videoAddTextActivity = activity;
        ((ActivityVideoAddTextBinding) videoAddTextActivity.mDataBinding).save.setEnabled(true);
        // On a failed save the button is still re-enabled, but no export runs.
        if (saved) {
            // The layer starts at 0,0 and takes the video's full width and height, so the text
            // image is stretched over the whole frame.
            EpDraw epDraw = new EpDraw(textImagePath, 0, 0, VideoAddTextActivity.getVideoWidth(videoAddTextActivity), VideoAddTextActivity.getVideoHeight(videoAddTextActivity), false);
            epDraw.setRotate(0.0d);
            String outputPath = FileUtil.generateFilePath("/appTmp", ".mp4");
            EpVideo epVideo = new EpVideo(VideoAddTextActivity.getVideoPath(videoAddTextActivity));
            epVideo.addDraw(epDraw);
            EpEditor.exec(epVideo, new EpEditor.OutputOption(outputPath), new EditorCallback(19, this, outputPath));
        }
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        Bitmap bitmap = ImageUtils.view2Bitmap(((ActivityVideoAddTextBinding) activity.mDataBinding).tvText);
        String imagePath = FileUtil.generateFilePath("/image", ".png");
        textImagePath = imagePath;
        // ImageUtils.save returns whether the PNG was written; that boolean is the value passed on
        // to accept.
        observableEmitter.onNext(ImageUtils.save(bitmap, imagePath, Bitmap.CompressFormat.PNG));
    }
}
