package app.ast.activity;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.databinding.ActivityPreviewBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Copies the preview video to a fresh path under appFunction, which its record points at, and
 * from there to public storage.
 */
public final class PreviewSaveTask implements RxUtil.Callback {
    public final PreviewActivity activity;

    public PreviewSaveTask(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object bool) {
        PreviewActivity activity = this.activity;
        if ((Boolean) bool) PreviewActivity.addRecord(activity);
        ((ActivityPreviewBinding) activity.mDataBinding).btnSave.setEnabled(true);
        ToastUtils.showShort(activity.getResources().getString((Boolean) bool ? R.string.save_success : R.string.processing_failed));
        activity.dismissDialog();
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        PreviewActivity.setOutputPath(this.activity, FileUtil.generateFilePath("/appFunction", ".mp4"));
        // The emitted flag is true only when both this call and the public copy succeeded.
        boolean move = FileUtils.copy(PreviewActivity.getVideoPath(this.activity), PreviewActivity.getOutputPath(this.activity));

        move = move && FileP2pUtil.copyPrivateVideoToPublic(this.activity.mContext, PreviewActivity.getOutputPath(this.activity)) != null;
        observableEmitter.onNext(Boolean.valueOf(move));
    }
}
