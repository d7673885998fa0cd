/*
 * Extraction job for DeCompressFragment. The background step unzips the selected archive into a
 * folder the user named under the fragment's extraction root. The result step hides the progress
 * dialog, picks a toast, then appends a dated record and stores the whole record list. fileName
 * serves as both the folder name and the record name, which rename, delete and download later rely
 * on.
 */
package flc.ast.fragment;

import android.os.Handler;
import android.os.Looper;

import MediaModels.RecordItem;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.google.gson.reflect.TypeToken;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.List;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;

public final class DecompressCallback implements RxUtil.Callback<List<?>> {
    public final DeCompressFragment fragment;
    public final String fileName;

    public DecompressCallback(DeCompressFragment deCompressFragment, String str) {
        this.fragment = deCompressFragment;
        this.fileName = str;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public void accept(List<?> list) {
        DeCompressFragment deCompressFragment = this.fragment;
        deCompressFragment.hideDialog();
        // Compares the archive path with earlier records to choose the one toast to show.
        if (DeCompressFragment.getListRecord(deCompressFragment) != null && DeCompressFragment.getListRecord(deCompressFragment).size() > 0) {
            String toast = deCompressFragment.getResources().getString(R.string.succ);
            for (RecordItem item : (List<RecordItem>) DeCompressFragment.getListRecord(deCompressFragment)) {
                // Example: a stored record with path /sdcard/a.zip and a selected archive
                // /sdcard/a.zip select the decx toast. With no match, the succ toast is kept.
                if (item.path.equals(DeCompressFragment.getFileByPath(deCompressFragment).getPath())) {
                    toast = deCompressFragment.getResources().getString(R.string.decx);
                    break;
                }
            }
            ToastUtils.showShort(toast);
        } else {
            ToastUtils.showShort(deCompressFragment.getResources().getString(R.string.succ));
        }
        //记录，sp
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        RecordItem recordItem = new RecordItem();
        recordItem.name = this.fileName;
        recordItem.path = DeCompressFragment.getFileByPath(deCompressFragment).getPath();
        recordItem.date = TimeUtils.getNowString(formatter);
        list.size();
        // A new record is appended even when the same archive was extracted before, so one archive
        // can have several records.
        DeCompressFragment.getListRecord(deCompressFragment).add(recordItem);
        // The whole list is rewritten on each extraction, which keeps storage in step with
        // listRecord.
        SPUtil.putObject(deCompressFragment.mContext, DeCompressFragment.getListRecord(deCompressFragment), new TypeToken<List<RecordItem>>() {
        }.getType());
        DeCompressFragment.getRecordAdapter(deCompressFragment).setList(DeCompressFragment.getListRecord(deCompressFragment));
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public void doBackground(ObservableEmitter<List<?>> emitter) {
        DeCompressFragment deCompressFragment = this.fragment;
        // 解压条目
        String exdir = DeCompressFragment.getPath2(deCompressFragment) + this.fileName;
        try {
            // ZipUtils.unzipFile returns the list of extracted files, and that list is emitted to
            // accept.
            emitter.onNext(ZipUtils.unzipFile(DeCompressFragment.getFileByPath(deCompressFragment).getPath(), exdir));
        } catch (IOException e) {
            // On failure nothing is emitted, so accept does not run and no record is added. The
            // dialog is closed here instead.
            e.printStackTrace();
            // the dialog and the toast belong to the main thread
            new Handler(Looper.getMainLooper()).post(() -> {
                deCompressFragment.hideDialog();
                ToastUtils.showShort("发生错误:" + e.getMessage() + "，\n 解压失败！文件已加密或不可预料的压缩文件末端");
            });
        }
    }
}
