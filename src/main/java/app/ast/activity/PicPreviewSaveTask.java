/*
 * Copies the file at the preview screen's path from private to public storage on a background
 * thread. accept then dismisses the dialog, re-enables the button, adds a record and shows the
 * save message. Finally it closes both the compress screen and this one.
 */
package app.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.databinding.ActivityPicPreviewBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class PicPreviewSaveTask implements RxUtil.Callback {
    public final PicPreviewActivity activity;

    public PicPreviewSaveTask(PicPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object uri) {
        PicPreviewActivity activity = this.activity;
        activity.dismissDialog();
        ((ActivityPicPreviewBinding) activity.mDataBinding).thirdImage.setEnabled(true);
        PicPreviewActivity.addRecordAction(activity);
        ToastUtils.showShort(activity.getResources().getString(R.string.save_success));
        // PicCompressActivity.instance is read statically, so the compress screen is closed
        // together with this activity.
        PicCompressActivity.instance.finish();
        activity.finish();
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        PicPreviewActivity activity = this.activity;
        // The value returned by copyPrivateImgToPublic is what accept receives as uri.
        observableEmitter.onNext(FileP2pUtil.copyPrivateImgToPublic(activity.mContext, PicPreviewActivity.getPath(activity)));
    }
}
