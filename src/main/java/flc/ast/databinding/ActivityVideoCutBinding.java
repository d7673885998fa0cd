/*
 * Holds the views of the video cut layout as final fields, set once by the constructor from views
 * that a subclass looks up. The clip track view, the player and its progress bar and time labels
 * are kept together, so one screen can drive them side by side.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base class holding the views of the video cut layout for the generated subclass.
 */
public abstract class ActivityVideoCutBinding extends ViewDataBinding {

    /**
     * trackView is the first view argument, ahead of container, unlike the sibling bindings;
     * callers must follow this signature.
     */
    public final ScrollClipVideoTrackView trackView;
    public final StkRelativeLayout container;
    public final ImageView ivBack;
    public final ImageView ivCutFull;
    public final ImageView ivCutPlay;
    /**
     * tvCutStart is an ImageView despite its prefix, so TextView methods cannot be used on it.
     */
    public final ImageView tvCutStart;
    public final SeekBar sbProgress;
    public final TextView tvCurrentTime;
    public final TextView tvDuration;
    public final TextView tvPlayTime;
    public final VideoView videoView;

    /**
     * Four ImageViews and three TextViews are passed in runs of the same type, so a swap within a
     * run compiles and binds the wrong button or label.
     */
    public ActivityVideoCutBinding(DataBindingComponent _bindingComponent, View _root, ScrollClipVideoTrackView trackView, StkRelativeLayout container, ImageView ivBack, ImageView ivCutFull, ImageView ivCutPlay, ImageView tvCutStart, SeekBar sbProgress, TextView tvCurrentTime, TextView tvDuration, TextView tvPlayTime, VideoView videoView) {
        super((Object) _bindingComponent, _root, 0);
        this.trackView = trackView;
        this.container = container;
        this.ivBack = ivBack;
        this.ivCutFull = ivCutFull;
        this.ivCutPlay = ivCutPlay;
        this.tvCutStart = tvCutStart;
        this.sbProgress = sbProgress;
        this.tvCurrentTime = tvCurrentTime;
        this.tvDuration = tvDuration;
        this.tvPlayTime = tvPlayTime;
        this.videoView = videoView;
    }

}
