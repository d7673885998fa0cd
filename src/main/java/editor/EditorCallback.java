/*
 * Routes the editor library's three events to VideoAddTextActivity through the export callback's
 * activity field, updating or hiding that screen's progress dialog.
 */
package editor;

import VideoHandle.OnEditorListener;

import android.content.Intent;

import app.ast.activity.PreviewActivity;
import app.ast.activity.VideoAddTextActivity;
import app.ast.activity.VideoAddTextExportCallback;

import flc.ast.R;

import stark.common.basic.utils.ToastUtil;

/**
 * Follows the add-text export: shows its progress, then opens the result in PreviewActivity like
 * the other video tools, or tells of the failure.
 */
public final class EditorCallback implements OnEditorListener {
    public final VideoAddTextExportCallback callback;
    public final String outPath;

    public EditorCallback(int type, VideoAddTextExportCallback callback, String outPath) {
        this.callback = callback;
        this.outPath = outPath;
    }

    @Override
    public void onSuccess() {
        VideoAddTextActivity activity = callback.activity;
        activity.hideDialog();
        // outPath is the file the editor wrote; PreviewActivity picks it up from the "path" extra.
        Intent intent = new Intent(activity.mContext, PreviewActivity.class);
        intent.putExtra("path", outPath);
        activity.startActivity(intent);
    }

    @Override
    public void onFailure() {
        VideoAddTextActivity activity = callback.activity;
        // The dialog is hidden before the toast so a failure does not leave it on screen.
        activity.hideDialog();
        ToastUtil.shortToast(activity.mContext, activity.getResources().getString(R.string.processing_failed));
    }

    @Override
    public void onProgress(float progress) {
        // progress is a fraction: 0.456 shows 45% because the cast truncates, and BaseAc reuses
        // one dialog, so each call only replaces its message.
        callback.activity.showDialog("正在准备 " + (int) (progress * 100) + "%");
    }
}
