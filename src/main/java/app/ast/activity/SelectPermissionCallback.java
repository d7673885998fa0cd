/*
 * Handles the result of the select screen's permission request. When permission is granted, it
 * starts the system picture pick or video pick, depending on the activity's flag. When it is
 * denied, it shows the permission view and hides both lists.
 */
package app.ast.activity;

import flc.ast.databinding.ActivitySelectPicOrVideoBinding;

import stark.common.basic.utils.StkPermissionHelper;

public final class SelectPermissionCallback extends StkPermissionHelper.ACallback {
    public final SelectPicOrVideoActivity activity;

    public SelectPermissionCallback(SelectPicOrVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        SelectPicOrVideoActivity activity = this.activity;
        // A true flag leads to the picture pick and a false one to the video pick.
        if (SelectPicOrVideoActivity.getPicOrVideo(activity)) {
            SelectPicOrVideoActivity.triggerSysPicture(activity);
        } else {
            SelectPicOrVideoActivity.triggerSysVideo(activity);
        }
    }

    @Override
    public final void onDenied(boolean alwaysDenied) {
        // Visibility 0 shows the permission view and 8 hides both recycler views. The empty view
        // is not changed here.
        SelectPicOrVideoActivity activity = this.activity;
        ((ActivitySelectPicOrVideoBinding) activity.mDataBinding).permissionView.setVisibility(0);
        ((ActivitySelectPicOrVideoBinding) activity.mDataBinding).picRecyclerView.setVisibility(8);
        ((ActivitySelectPicOrVideoBinding) activity.mDataBinding).videoRecyclerView.setVisibility(8);
    }
}
