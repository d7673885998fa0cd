/*
 * Runs after all-files access is granted from DeCompressFragment. It hides the permission panel,
 * styles the zip tab as selected and the records tab as not, hides the record list, and starts a
 * zip search. The steps match the granted branch of DeCompressFragment.onResume, so both paths
 * leave the screen in the same state.
 */
package flc.ast.fragment;

import android.graphics.Color;
import android.view.View;

import flc.ast.R;
import flc.ast.databinding.FragmentDecompressBinding;

import stark.common.basic.utils.StkPermissionHelper;

public final class PermissionGrantedCallback extends StkPermissionHelper.ACallback {
    public final DeCompressFragment fragment;

    public PermissionGrantedCallback(DeCompressFragment deCompressFragment) {
        this.fragment = deCompressFragment;
    }

    @Override // stark.common.basic.utils.StkPermissionHelper.ACallback
    public void onGranted() {
        DeCompressFragment deCompressFragment = this.fragment;
        ((FragmentDecompressBinding) deCompressFragment.mDataBinding).decompressPermission.setVisibility(View.GONE);
        ((FragmentDecompressBinding) deCompressFragment.mDataBinding).tvAl.setBackgroundResource(R.drawable.blueshape);
        ((FragmentDecompressBinding) deCompressFragment.mDataBinding).tvEditRecord.setBackground(null);
        ((FragmentDecompressBinding) deCompressFragment.mDataBinding).tvAl.setTextColor(Color.WHITE);
        ((FragmentDecompressBinding) deCompressFragment.mDataBinding).tvEditRecord.setTextColor(Color.BLACK);
        ((FragmentDecompressBinding) deCompressFragment.mDataBinding).decompressRecordList.setVisibility(View.GONE);
        // The search runs last, after the layout is set, and its result is shown by
        // ZipLoadCallback.
        DeCompressFragment.refreshZipData(deCompressFragment);
    }
}
