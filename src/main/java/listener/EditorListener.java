/*
 * Adapts the editor callback to VideoProcessListener. It holds the output path from construction
 * so that success can report where the file was written.
 */
package listener;

import VideoHandle.OnEditorListener;

import processor.VideoProcessor;

import task.VideoProcessListener;

/**
 * Hands an editor job's progress (as a percent), success (with outPath) and failure on to the
 * VideoProcessListener. type names the job (0 cut, 1 speed, 2 compress, 3 join); neither it nor
 * the processor is needed for that.
 */
public final class EditorListener implements OnEditorListener {
    public final String outPath;
    public final VideoProcessListener listener;

    public EditorListener(int type, String outPath, VideoProcessor processor, VideoProcessListener listener) {
        this.outPath = outPath;
        this.listener = listener;
    }

    @Override
    public void onSuccess() {
        listener.onSuccess(outPath);
    }

    @Override
    public void onFailure() {
        listener.onFailure();
    }

    @Override
    public void onProgress(float progress) {
        // Multiplies by 100 and truncates toward zero, so 0.456 gives 45.
        listener.onProgress((int) (progress * 100));
    }
}
