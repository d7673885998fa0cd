/*
 * EditorListener is the adapter that feeds an editor job's events into this.
 */
package task;

/**
 * Hears how a video job goes: progress in percent, then the output path or a failure.
 */
public interface VideoProcessListener {
    void onProgress(int progress);

    void onSuccess(String path);

    void onFailure();
}
