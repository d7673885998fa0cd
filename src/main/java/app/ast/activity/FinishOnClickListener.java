/*
 * Handles the back button of many activities in one class, where the type given at construction
 * decides which activity the stored BaseAc is cast to. Most types only finish that activity. Two
 * types also delete a file, and one moves up a directory instead of closing while it is below its
 * starting directory.
 */
package app.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.FileUtils;

import flc.ast.BaseAc;

public final class FinishOnClickListener implements View.OnClickListener {
    /**
     * Must match the activity passed in: 0 to 16 each name one activity, and any other value, such
     * as the 17 that VideoSplitActivity passes, finishes a VideoSplitActivity. A mismatch throws
     * ClassCastException on click.
     */
    public final int type;
    public final BaseAc activity;

    public FinishOnClickListener(BaseAc baseAc, int type) {
        this.type = type;
        this.activity = baseAc;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((AddTextActivity) this.activity).finish();
                return;
            case 1:
                ((HistoricalRecordsActivity) this.activity).finish();
                return;
            case 2:
                ((PicAdjustActivity) this.activity).finish();
                return;
            case 3:
                ((PicCompressActivity) this.activity).finish();
                return;
            case 4:
                ((PicCutActivity) this.activity).finish();
                return;
            case 5:
                ((PicFilterActivity) this.activity).finish();
                return;
            case 6:
                ((PicGraffitiActivity) this.activity).finish();
                return;
            case 7:
                PicPreviewActivity picPreviewActivity = (PicPreviewActivity) this.activity;
                // finish only asks for the screen to close, so the path can still be read
                // afterwards to delete the previewed file.
                picPreviewActivity.finish();
                FileUtils.delete(PicPreviewActivity.getPath(picPreviewActivity));
                return;
            case 8:
                PreviewActivity previewActivity = (PreviewActivity) this.activity;
                // Here the video file is deleted before finish is called.
                FileUtils.delete(PreviewActivity.getVideoPath(previewActivity));
                previewActivity.finish();
                return;
            case 9:
                ((SelectPicOrVideoActivity) this.activity).finish();
                return;
            case 10:
                ShowFileActivity showFileActivity = (ShowFileActivity) this.activity;
                // At the starting directory the screen closes; in any deeper directory, back moves
                // up one level instead.
                if (ShowFileActivity.oldPathOf(showFileActivity).equals(ShowFileActivity.pathOf(showFileActivity))) {
                    showFileActivity.finish();
                    return;
                }
                String path = ShowFileActivity.pathOf(showFileActivity);
                // Example: /a/b/c becomes /a/b and that directory is loaded, so each further press
                // climbs one level until the path equals the start.
                ShowFileActivity.setPathOf(showFileActivity, path.substring(0, path.lastIndexOf("/")));
                ShowFileActivity.loadDirectoryOf(showFileActivity, ShowFileActivity.pathOf(showFileActivity));
                return;
            case 11:
                ((ShowPicActivity) this.activity).finish();
                return;
            case 12:
                ((VideoAddTextActivity) this.activity).finish();
                return;
            case 13:
                ((VideoCompressActivity) this.activity).finish();
                return;
            case 14:
                ((VideoCutActivity) this.activity).finish();
                return;
            case 15:
                ((VideoPreviewActivity) this.activity).finish();
                return;
            case 16:
                ((VideoSpeedActivity) this.activity).finish();
                return;
            default:
                ((VideoSplitActivity) this.activity).finish();
                return;
        }
    }
}
