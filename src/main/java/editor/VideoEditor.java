/*
 * Holds the video processor the tool screens share and joins several videos into one through
 * EpEditor.
 */
package editor;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import listener.EditorListener;

import processor.VideoProcessor;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FileUtil;

import task.VideoProcessListener;

public final class VideoEditor {
    public static VideoProcessor videoProcessor = new VideoProcessor();
    public static final VideoEditor INSTANCE = new VideoEditor();

    /**
     * Joins the videos in the order given into a new file under appTmp.
     */
    public void mergeVideos(List<String> paths, VideoProcessListener listener) {
        // Input order is kept, so the clips play in the order of paths.
        List<EpVideo> videos = new ArrayList<>();
        for (String path : paths) {
            videos.add(new EpVideo(path));
        }
        String outPath = FileUtil.generateFilePath("/appTmp", ".mp4");
        // EditorListener is given the output path and the shared processor along with the caller's
        // listener.
        EpEditor.merge(videos, new EpEditor.OutputOption(outPath), new EditorListener(3, outPath, videoProcessor, listener));
    }
}
