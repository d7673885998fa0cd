/*
 * Background search for DeCompressFragment. doBackground asks MediaLoader for documents of the
 * given MIME types. accept dismisses the search dialog, then shows either the results with their
 * header or the empty view.
 */
package flc.ast.fragment;

import android.view.View;

import flc.ast.databinding.FragmentDecompressBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.RxUtil;

public final class ZipLoadCallback implements RxUtil.Callback<List> {
    public final DeCompressFragment fragment;
    /**
     * MIME types to match, such as application/zip from getZipData.
     */
    public final ArrayList mimeTypes;

    public ZipLoadCallback(DeCompressFragment deCompressFragment, ArrayList arrayList) {
        this.fragment = deCompressFragment;
        this.mimeTypes = arrayList;
    }

    @Override
    public void accept(List list) {
        DeCompressFragment deCompressFragment = this.fragment;
        deCompressFragment.dismissDialog();
        // A null or empty result hides the list and header and shows the empty view, leaving the
        // adapter's earlier rows in place.
        if (list == null || list.size() <= 0) {
            ((FragmentDecompressBinding) deCompressFragment.mDataBinding).decompressZipList.setVisibility(View.GONE);
            ((FragmentDecompressBinding) deCompressFragment.mDataBinding).decompressZipHeader.setVisibility(View.GONE);
            ((FragmentDecompressBinding) deCompressFragment.mDataBinding).decompressEmpty.setVisibility(View.VISIBLE);
            return;
        }
        // Replaces the adapter contents with the new results before the list is shown.
        DeCompressFragment.getZipAdapter(deCompressFragment).setList(list);
        ((FragmentDecompressBinding) deCompressFragment.mDataBinding).decompressZipList.setVisibility(View.VISIBLE);
        ((FragmentDecompressBinding) deCompressFragment.mDataBinding).decompressZipHeader.setVisibility(View.VISIBLE);
        ((FragmentDecompressBinding) deCompressFragment.mDataBinding).decompressEmpty.setVisibility(View.GONE);
    }

    @Override
    public void doBackground(ObservableEmitter<List> emitter) {
        emitter.onNext(MediaLoader.loadDoc(this.mimeTypes));
    }
}
