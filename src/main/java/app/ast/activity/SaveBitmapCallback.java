package app.ast.activity;

import com.blankj.utilcode.util.g_2;
import com.blankj.utilcode.util.T_2;

import flc.ast.databinding.ActivityAdjustBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class SaveBitmapCallback implements RxUtil.Callback {
    public final PicAdjustActivity activity;

    public SaveBitmapCallback(PicAdjustActivity picAdjustActivity) {
        this.activity = picAdjustActivity;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        // accept ignores the emitted result, so the record, the re-enabled button and the message
        // all follow even when saved is false.
        PicAdjustActivity picAdjustActivity = this.activity;
        picAdjustActivity.hideDialog();
        PicAdjustActivity.runAddRecord(picAdjustActivity);
        ((ActivityAdjustBinding) picAdjustActivity.mDataBinding).tvAdjustdown.setEnabled(true);
        T_2.b(picAdjustActivity.getResources().getString(2131886741));
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        boolean saved;
        String generateFilePath = FileUtil.generateFilePath("/appFunction", ".png");
        PicAdjustActivity picAdjustActivity = this.activity;
        // The path is stored on the activity before saving so that accept and runAddRecord see the
        // same file.
        PicAdjustActivity.setFilePath(picAdjustActivity, generateFilePath);
        saved = g_2.G(PicAdjustActivity.getFilePath(picAdjustActivity), PicAdjustActivity.getAdjustBitmap(picAdjustActivity));
        observableEmitter.onNext(Boolean.valueOf(saved));
    }
}
