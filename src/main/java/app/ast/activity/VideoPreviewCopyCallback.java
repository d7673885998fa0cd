/*
 * Saves a compressed result to public storage and then leaves the flow. doBackground copies the
 * activity's video path through FileP2pUtil and always emits true. accept then closes the dialog,
 * re-enables download, records history, shows the saved toast and finishes both this screen and
 * the compress screen.
 */
package app.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.databinding.ActivityVideoPreviewBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Copies the previewed video to public storage in the background, then closes the screens.
 */
public final class VideoPreviewCopyCallback implements RxUtil.Callback<Boolean> {

    public final VideoPreviewActivity activity;

    public VideoPreviewCopyCallback(VideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Boolean result) {
        VideoPreviewActivity videoPreviewActivity = activity;
        videoPreviewActivity.dismissDialog();
        ((ActivityVideoPreviewBinding) videoPreviewActivity.mDataBinding).down.setEnabled(true);
        VideoPreviewActivity.addHistoryRecord(videoPreviewActivity);
        ToastUtils.showShort(videoPreviewActivity.getResources().getString(R.string.save_dcim));
        // The compress screen is closed through its static instance, so saving here returns past
        // both screens.
        VideoCompressActivity.instance.finish();
        videoPreviewActivity.finish();
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        VideoPreviewActivity videoPreviewActivity = activity;
        FileP2pUtil.copyPrivateVideoToPublic(videoPreviewActivity.mContext, VideoPreviewActivity.getVideopath(videoPreviewActivity));
        observableEmitter.onNext(Boolean.TRUE);
    }
}
