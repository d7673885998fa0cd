package app.ast.activity;

import com.blankj.utilcode.util.i_2;
import com.blankj.utilcode.util.T_2;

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
        PreviewActivity.addRecord(activity);
        ((ActivityPreviewBinding) activity.mDataBinding).btnSave.setEnabled(true);
        T_2.b(activity.getResources().getString(2131886741));
        activity.dismissDialog();
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        PreviewActivity.setOutputPath(this.activity, FileUtil.generateFilePath("/appFunction", ".mp4"));
        // The emitted flag reflects only this call, not the public copy.
        boolean move = i_2.a(PreviewActivity.getVideoPath(this.activity), PreviewActivity.getOutputPath(this.activity));

        FileP2pUtil.copyPrivateVideoToPublic(this.activity.mContext, PreviewActivity.getOutputPath(this.activity));
        observableEmitter.onNext(Boolean.valueOf(move));
    }
}
