/*
 * Holds the views of the video speed layout as final fields, set once by the constructor from
 * views that a subclass maps by id. The player, its progress bar and time labels sit beside the
 * speed list and the save button on one object.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base class holding the views of the video speed layout for the generated subclass.
 */
public abstract class ActivityVideoSpeedBinding extends ViewDataBinding {

    public final StkRelativeLayout container;
    public final ImageView ivBack;
    public final ImageView ivPlay;
    /**
     * btnSave is a TextView, unlike the ImageView back and play buttons, so code must treat it as
     * one.
     */
    public final TextView btnSave;
    public final StkRecycleView rvSpeed;
    public final SeekBar sbProgress;
    public final TextView tvCurrentTime;
    public final TextView tvDuration;
    public final TextView tvPlayTime;
    public final VideoView videoView;

    /**
     * btnSave and the three time labels are all TextViews, so their order must match the caller's;
     * a swap compiles and shows text in the wrong place.
     */
    public ActivityVideoSpeedBinding(DataBindingComponent _bindingComponent, View _root, StkRelativeLayout container, ImageView ivBack, ImageView ivPlay, TextView btnSave, StkRecycleView rvSpeed, SeekBar sbProgress, TextView tvCurrentTime, TextView tvDuration, TextView tvPlayTime, VideoView videoView) {
        super((Object) _bindingComponent, _root, 0);
        this.container = container;
        this.ivBack = ivBack;
        this.ivPlay = ivPlay;
        this.btnSave = btnSave;
        this.rvSpeed = rvSpeed;
        this.sbProgress = sbProgress;
        this.tvCurrentTime = tvCurrentTime;
        this.tvDuration = tvDuration;
        this.tvPlayTime = tvPlayTime;
        this.videoView = videoView;
    }

}
