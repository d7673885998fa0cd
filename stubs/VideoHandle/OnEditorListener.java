// Stand-in for the video editing library's listener (the real library is not served here).
package VideoHandle;

/**
 * Told on the main thread how an EpEditor job goes: progress from 0 to 1, then success or failure.
 */
public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    void onProgress(float progress);
}
