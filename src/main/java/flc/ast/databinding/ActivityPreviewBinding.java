/*
 * Holds the views of the result preview layout as final fields, set once by the constructor from
 * views that a subclass maps by id. Player, play button, progress bar and time labels are grouped
 * in one object, so a screen can pass them around together.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base class holding the views of the result preview layout for the generated subclass.
 */
public abstract class ActivityPreviewBinding extends ViewDataBinding {

    public final StkRelativeLayout container;
    public final ImageView ivBack;
    public final ImageView ivPlay;
    /**
     * btnSave is a TextView, not an ImageView like the other buttons, so code must treat it as
     * one.
     */
    public final TextView btnSave;
    public final SeekBar sbProgress;
    public final TextView tvCurrentTime;
    public final TextView tvDuration;
    public final TextView tvPlayTime;
    public final VideoView videoView;

    /**
     * tvCurrentTime, tvDuration and tvPlayTime are three TextViews in a row, and btnSave is a
     * TextView as well, so their order must match the caller's; a swap compiles and mislabels the
     * screen.
     */
    public ActivityPreviewBinding(DataBindingComponent _bindingComponent, View _root, StkRelativeLayout container, ImageView ivBack, ImageView ivPlay, TextView btnSave, SeekBar sbProgress, TextView tvCurrentTime, TextView tvDuration, TextView tvPlayTime, VideoView videoView) {
        // The 0 is the count of observed local fields, so the base class sets up no field
        // listeners for this binding.
        super((Object) _bindingComponent, _root, 0);
        this.container = container;
        this.ivBack = ivBack;
        this.ivPlay = ivPlay;
        this.btnSave = btnSave;
        this.sbProgress = sbProgress;
        this.tvCurrentTime = tvCurrentTime;
        this.tvDuration = tvDuration;
        this.tvPlayTime = tvPlayTime;
        this.videoView = videoView;
    }

}
