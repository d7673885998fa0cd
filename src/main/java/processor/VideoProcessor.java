/*
 * Each call picks a fresh .mp4 output path and hands the work to EpEditor. It wraps the caller's
 * listener in an EditorListener that reports that same path on success.
 */
package processor;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import listener.EditorListener;

import stark.common.basic.utils.FileUtil;

import task.VideoProcessListener;

/**
 * Cuts a video or changes its speed into a new file under appTmp.
 */
public class VideoProcessor {

    /**
     * Keeps startTime..endTime, in milliseconds as the track view reports them.
     */
    public void cut(String path, long startTime, long endTime, VideoProcessListener listener) {
        String outPath = FileUtil.generateFilePath("/appTmp", ".mp4");
        EpVideo epVideo = new EpVideo(path);
        // clip takes a start and a length in seconds, so 1500 ms to 4000 ms becomes clip(1.5,
        // 2.5).
        epVideo.clip(startTime / 1000f, (endTime - startTime) / 1000f);
        EpEditor.exec(epVideo, new EpEditor.OutputOption(outPath), new EditorListener(0, outPath, this, listener));
    }

    public void changeSpeed(String path, float speed, VideoProcessListener listener) {
        String outPath = FileUtil.generateFilePath("/appTmp", ".mp4");
        EpEditor.speed(path, outPath, speed, new EditorListener(1, outPath, this, listener));
    }
}
