/*
 * Loads the compress screen's source details in the background and shows them. doBackground reads
 * the metadata of the activity's video path, stores the file length on the activity and then emits
 * the metadata. accept stores that metadata, copies its bitrate into both the working and the
 * original bitrate, and fills the original and new resolution labels with the same values. The
 * size labels are filled from the stored length even when the metadata is null.
 */
package app.ast.activity;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;

import flc.ast.databinding.ActivityVideoCompressBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.media.MediaMetadataInfo;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Reads the video's metadata and size in the background and shows them on the compress screen.
 */
public final class VideoCompressInfoCallback implements RxUtil.Callback<MediaMetadataInfo> {

    public final VideoCompressActivity activity;

    public VideoCompressInfoCallback(VideoCompressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(MediaMetadataInfo info) {
        VideoCompressActivity videoCompressActivity = activity;
        // Stored even when null; the seek listener checks for null before scaling the resolution.
        VideoCompressActivity.setMetadataInfo(videoCompressActivity, info);
        if (info != null) {
            int bitrate = info.getBitrate();
            VideoCompressActivity.setVideoBitrate(videoCompressActivity, bitrate);
            // Keeping a separate original lets the bitrate slider always scale from the source
            // value rather than from an already scaled one.
            VideoCompressActivity.setOriVideoBitrate(videoCompressActivity, bitrate);
            ((ActivityVideoCompressBinding) videoCompressActivity.mDataBinding).tvOriResolution.setText("分辨率:" + info.getWidth() + "*" + info.getHeight());
            ((ActivityVideoCompressBinding) videoCompressActivity.mDataBinding).tvNewResolution.setText("分辨率:" + info.getWidth() + "*" + info.getHeight());
        }
        // Formats bytes with a fitting unit and 2 decimals, e.g. 1572864 bytes shows as 1.50MB.
        String sizeText = ConvertUtils.byte2FitMemorySize(VideoCompressActivity.getVideoSize(videoCompressActivity), 2);
        ((ActivityVideoCompressBinding) videoCompressActivity.mDataBinding).tvOriSize.setText("文件大小:".concat(sizeText));
        ((ActivityVideoCompressBinding) videoCompressActivity.mDataBinding).tvFileSize.setText("文件大小:".concat(sizeText));
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        VideoCompressActivity videoCompressActivity = activity;
        MediaMetadataInfo mediaMetadataInfo = MediaUtil.getMediaMetadataInfo(VideoCompressActivity.getVideopath(videoCompressActivity));
        // The length is stored before emitting, so accept reads a value that is already set.
        VideoCompressActivity.setVideoSize(videoCompressActivity, FileUtils.getFileLength(VideoCompressActivity.getVideopath(videoCompressActivity)));
        observableEmitter.onNext(mediaMetadataInfo);
    }
}
