/*
 * Background job for CompressFragment that copies the selected private image or video to public
 * storage. When done, it dismisses the fragment's dialog and shows a saved toast. doBackground
 * emits true once the copy call returns, and accept reacts to that Boolean.
 */
package flc.ast.fragment;

import MediaModels.MediaItem;
import MediaModels.VideoItem;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class CopyToPublicCallback implements RxUtil.Callback<Boolean> {
    public final CompressFragment fragment;

    public CopyToPublicCallback(CompressFragment compressFragment) {
        this.fragment = compressFragment;
    }

    @Override
    public void accept(Boolean o) {
        CompressFragment compressFragment = this.fragment;
        compressFragment.dismissDialog();
        ToastUtils.showShort(compressFragment.getResources().getString(R.string.save_pri));
    }

    @Override
    public void doBackground(ObservableEmitter<Boolean> observableEmitter) {
        // Selected adapter 0 means the picture list and 1 the video list. The item at the selected
        // position in that list supplies the path. Any other adapter value copies nothing but
        // still emits true.
        if (CompressFragment.getSelectAdapter(this.fragment) == 0) {
            FileP2pUtil.copyPrivateImgToPublic(this.fragment.mContext, ((MediaItem) CompressFragment.getListShowPic(this.fragment).get(CompressFragment.getSelectPosition(this.fragment))).path);
        } else if (CompressFragment.getSelectAdapter(this.fragment) == 1) {
            FileP2pUtil.copyPrivateVideoToPublic(this.fragment.mContext, ((VideoItem) CompressFragment.getListShowVideo(this.fragment).get(CompressFragment.getSelectPosition(this.fragment))).path);
        }
        observableEmitter.onNext(true);
    }
}
