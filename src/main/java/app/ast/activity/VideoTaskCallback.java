/*
 * Reports the progress and outcome of a video task for four screens, chosen by mode: 0 is
 * compress, 1 cut, 2 speed, and any other value split. onProgress shows a percent in the host's
 * dialog, with a compressing label for mode 0 and a preparing label for the rest. onSuccess closes
 * the dialog, re-enables the start button and opens a preview of the result. onFailure re-enables
 * that button and shows a failure toast. Each branch casts the activity, so it must match its
 * mode.
 */
package app.ast.activity;

import android.content.Intent;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityVideoCompressBinding;
import flc.ast.databinding.ActivityVideoCutBinding;
import flc.ast.databinding.ActivityVideoSpeedBinding;
import flc.ast.databinding.ActivityVideoSplitBinding;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.ToastUtil;

import task.VideoProcessListener;

/**
 * Video processing listener shared by several activities; {@code mode} selects the host activity.
 */
public final class VideoTaskCallback implements VideoProcessListener {

    /**
     * Held as the common base type; a mode paired with the wrong activity type throws
     * ClassCastException at the cast in its branch.
     */
    public final BaseAc activity;
    public final int mode;

    public VideoTaskCallback(BaseAc activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onProgress(int progress) {
        // Progress is shown as given, e.g. mode 0 with 45 shows the compressing label followed by
        // 45%.
        switch (mode) {
            case 0:
                ((VideoCompressActivity) activity).showDialog("正在压缩" + progress + "%");
                return;
            case 1:
                ((VideoCutActivity) activity).showDialog("正在准备 " + progress + "%");
                return;
            case 2:
                ((VideoSpeedActivity) activity).showDialog("正在准备 " + progress + "%");
                return;
            default:
                ((VideoSplitActivity) activity).showDialog("正在准备 " + progress + "%");
                return;
        }
    }

    @Override
    public final void onSuccess(String resultPath) {
        switch (mode) {
            case 0:
                VideoCompressActivity videoCompressActivity = (VideoCompressActivity) activity;
                // Compress closes its dialog with dismissDialog, while the other modes use
                // hideDialog.
                videoCompressActivity.dismissDialog();
                ((ActivityVideoCompressBinding) videoCompressActivity.mDataBinding).tvCompressStart.setEnabled(true);
                // Move the result to its own file before previewing it
                VideoCompressActivity.setFilePath(videoCompressActivity, FileUtil.generateFilePath("/appCompress", ".mp4"));
                // The result is copied to a new path under /appCompress and the task's file is
                // then deleted; the new path is kept on the activity and passed to the preview.
                FileUtils.copy(resultPath, VideoCompressActivity.getFilePath(videoCompressActivity));
                FileUtils.delete(resultPath);
                // Compress results open VideoPreviewActivity, whose save closes the compress
                // screen, while cut, speed and split open PreviewActivity.
                VideoCompressActivity.setCompressIntent(videoCompressActivity, new Intent(videoCompressActivity.mContext, VideoPreviewActivity.class));
                VideoCompressActivity.getCompressIntent(videoCompressActivity).putExtra("path", VideoCompressActivity.getFilePath(videoCompressActivity));
                videoCompressActivity.startActivity(VideoCompressActivity.getCompressIntent(videoCompressActivity));
                return;
            case 1:
                VideoCutActivity videoCutActivity = (VideoCutActivity) activity;
                videoCutActivity.hideDialog();
                ((ActivityVideoCutBinding) videoCutActivity.mDataBinding).tvCutStart.setEnabled(true);
                VideoCutActivity.setCutIntent(videoCutActivity, new Intent(videoCutActivity.mContext, PreviewActivity.class));
                // Unlike compress, the task's own output path is passed on without being copied.
                VideoCutActivity.getCutIntent(videoCutActivity).putExtra("path", resultPath);
                videoCutActivity.startActivity(VideoCutActivity.getCutIntent(videoCutActivity));
                return;
            case 2:
                VideoSpeedActivity videoSpeedActivity = (VideoSpeedActivity) activity;
                videoSpeedActivity.hideDialog();
                ((ActivityVideoSpeedBinding) videoSpeedActivity.mDataBinding).btnSave.setEnabled(true);
                VideoSpeedActivity.setSpeedIntent(videoSpeedActivity, new Intent(videoSpeedActivity.mContext, PreviewActivity.class));
                // The intent is stored on the activity before it is started, as in every branch.
                VideoSpeedActivity.getSpeedIntent(videoSpeedActivity).putExtra("path", resultPath);
                videoSpeedActivity.startActivity(VideoSpeedActivity.getSpeedIntent(videoSpeedActivity));
                return;
            default:
                VideoSplitActivity videoSplitActivity = (VideoSplitActivity) activity;
                videoSplitActivity.hideDialog();
                ((ActivityVideoSplitBinding) videoSplitActivity.mDataBinding).tvSplitVideo.setEnabled(true);
                VideoSplitActivity.setIntentOf(videoSplitActivity, new Intent(videoSplitActivity.mContext, PreviewActivity.class));
                // Split reads and writes its intent through intentOf and setIntentOf rather than
                // named getters.
                VideoSplitActivity.intentOf(videoSplitActivity).putExtra("path", resultPath);
                videoSplitActivity.startActivity(VideoSplitActivity.intentOf(videoSplitActivity));
                return;
        }
    }

    @Override
    public final void onFailure() {
        // Every branch re-enables Save so the action can be retried. Compress shows its own
        // failure text through ToastUtils and dismisses the dialog last. The other modes hide the dialog
        // first and show a shared failure toast.
        switch (mode) {
            case 0:
                VideoCompressActivity videoCompressActivity = (VideoCompressActivity) activity;
                ((ActivityVideoCompressBinding) videoCompressActivity.mDataBinding).tvCompressStart.setEnabled(true);
                // Compress shows its failure text through ToastUtils, which takes no context.
                ToastUtils.showShort(videoCompressActivity.getResources().getString(R.string.compress_failed_tip));
                videoCompressActivity.dismissDialog();
                return;
            case 1:
                VideoCutActivity videoCutActivity = (VideoCutActivity) activity;
                videoCutActivity.hideDialog();
                ((ActivityVideoCutBinding) videoCutActivity.mDataBinding).tvCutStart.setEnabled(true);
                // ToastUtil takes the activity's context together with the shared
                // processing-failed string.
                ToastUtil.shortToast(videoCutActivity.mContext, videoCutActivity.getResources().getString(R.string.processing_failed));
                return;
            case 2:
                VideoSpeedActivity videoSpeedActivity = (VideoSpeedActivity) activity;
                videoSpeedActivity.hideDialog();
                ((ActivityVideoSpeedBinding) videoSpeedActivity.mDataBinding).btnSave.setEnabled(true);
                ToastUtil.shortToast(videoSpeedActivity.mContext, videoSpeedActivity.getResources().getString(R.string.processing_failed));
                return;
            default:
                VideoSplitActivity videoSplitActivity = (VideoSplitActivity) activity;
                videoSplitActivity.hideDialog();
                ((ActivityVideoSplitBinding) videoSplitActivity.mDataBinding).tvSplitVideo.setEnabled(true);
                // Split follows the same order as cut and speed: hide the dialog, re-enable the
                // button, then toast.
                ToastUtil.shortToast(videoSplitActivity.mContext, videoSplitActivity.getResources().getString(R.string.processing_failed));
                return;
        }
    }
}
