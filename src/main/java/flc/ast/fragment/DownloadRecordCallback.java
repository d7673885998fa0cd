package flc.ast.fragment;

import MediaModels.RecordItem;

import com.blankj.utilcode.util.T_2;
import com.blankj.utilcode.util.i_2;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class DownloadRecordCallback implements RxUtil.Callback<Boolean> {
    public final DeCompressFragment fragment;

    public DownloadRecordCallback(DeCompressFragment deCompressFragment) {
        this.fragment = deCompressFragment;
    }

    @Override
    public void accept(Boolean result) {
        DeCompressFragment deCompressFragment = this.fragment;
        deCompressFragment.hideDialog();
        // Shows the target folder, not the copied name.
        T_2.b("已下载到：" + DeCompressFragment.getDownpath(deCompressFragment));
    }

    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {
        DeCompressFragment fragment = this.fragment;
        // Source and target share the record name. For example, record "a" copies path + "a" to
        // downpath + "a".
        i_2.a(DeCompressFragment.getPath2(fragment) + ((RecordItem) DeCompressFragment.getListRecord(fragment).get(DeCompressFragment.getSelectPosition(fragment))).name, DeCompressFragment.getDownpath(fragment) + ((RecordItem) DeCompressFragment.getListRecord(fragment).get(DeCompressFragment.getSelectPosition(fragment))).name);
        emitter.onNext(true);
    }
}
