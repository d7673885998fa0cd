/*
 * Copies the history item selected in HistoricalRecordsActivity from app storage to public storage
 * in the background, then closes the dialog and shows the output tip. The selected adapter picks
 * the list: 0 means pictures and 1 means videos. The selected position is the index into that
 * list.
 */
package app.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class CopyToPublicCallback implements RxUtil.Callback {
    public final HistoricalRecordsActivity activity;

    public CopyToPublicCallback(HistoricalRecordsActivity historicalRecordsActivity) {
        this.activity = historicalRecordsActivity;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        HistoricalRecordsActivity historicalRecordsActivity = this.activity;
        historicalRecordsActivity.dismissDialog();
        // accept ignores the emitted value, so this tip appears whether or not a copy ran.
        ToastUtils.showShort(historicalRecordsActivity.getResources().getString(R.string.output_tips));
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        HistoricalRecordsActivity historicalRecordsActivity = this.activity;
        if (HistoricalRecordsActivity.getSelectAdapter(historicalRecordsActivity) == 0) {
            FileP2pUtil.copyPrivateImgToPublic(historicalRecordsActivity.mContext, ((MediaModels.MediaItem) HistoricalRecordsActivity.getListPic(historicalRecordsActivity).get(HistoricalRecordsActivity.getSelectPosition(historicalRecordsActivity))).path);
        } else if (HistoricalRecordsActivity.getSelectAdapter(historicalRecordsActivity) == 1) {
            FileP2pUtil.copyPrivateVideoToPublic(historicalRecordsActivity.mContext, ((MediaModels.VideoItem) HistoricalRecordsActivity.getListVideo(historicalRecordsActivity).get(HistoricalRecordsActivity.getSelectPosition(historicalRecordsActivity))).path);
        }
        // TRUE is emitted even when the adapter is neither 0 nor 1 and nothing was copied, so
        // accept runs either way.
        observableEmitter.onNext(Boolean.TRUE);
    }
}
