/*
 * In the background, copies the extracted folder of the selected record from the extraction root
 * to the download root. Then it hides the progress dialog and shows a toast naming the download
 * folder.
 */
package flc.ast.fragment;

import MediaModels.RecordItem;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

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
        ToastUtils.showShort("已下载到：" + DeCompressFragment.getDownpath(deCompressFragment));
    }

    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {
        DeCompressFragment fragment = this.fragment;
        // Both paths end in the record name. For example, record docs copies appDecompression/docs
        // to appDown/docs. true is emitted whatever the copy returns.
        FileUtils.copy(DeCompressFragment.getPath2(fragment) + ((RecordItem) DeCompressFragment.getListRecord(fragment).get(DeCompressFragment.getSelectPosition(fragment))).name, DeCompressFragment.getDownpath(fragment) + ((RecordItem) DeCompressFragment.getListRecord(fragment).get(DeCompressFragment.getSelectPosition(fragment))).name);
        emitter.onNext(true);
    }
}
