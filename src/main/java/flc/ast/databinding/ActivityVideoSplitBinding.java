/*
 * Holds the views of the video join layout as final fields, set once by the constructor from views
 * that a subclass looks up. Here the field names follow the layout ids, such as event1Container,
 * rather than the short names used by sibling bindings. The player, its progress bar and the two
 * thumbnails are kept on one object for the screen that combines videos.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base class holding the views of the video join layout for the generated subclass: the ad
 * container, back, switch, original video, play, join, the two thumbnails, seek bar and the
 * position/length, length and position labels around the player.
 */
public abstract class ActivityVideoSplitBinding extends ViewDataBinding {

    /**
     * Same id name as the container field in other bindings, but named event1Container here, so
     * code shared across screens cannot reach it as container.
     */
    public final StkRelativeLayout event1Container;
    public final ImageView videoSplitBack;
    public final ImageView ivSwitch;
    public final ImageView ivOriVideo;
    public final ImageView ivVideoPlay;
    /**
     * tvSplitVideo is an ImageView despite its prefix, so TextView methods cannot be used on it.
     */
    public final ImageView tvSplitVideo;
    /**
     * ivPreVideo1 and ivPreVideo2 are RoundImageView, a distinct type from the plain ImageView
     * buttons, so they cannot be swapped with those without a compile error.
     */
    public final RoundImageView ivPreVideo1;
    public final RoundImageView ivPreVideo2;
    public final SeekBar videoSplitProgressBar;
    public final TextView videoSplitCurrentTime;
    public final TextView videoSplitDuration;
    public final TextView videoSplitPlayTime;
    public final VideoView videoSplitVideoView;

    /**
     * Five ImageViews, two RoundImageViews and three TextViews are passed in runs of the same
     * type. A swap within a run compiles and binds the wrong button, thumbnail or label.
     */
    public ActivityVideoSplitBinding(DataBindingComponent _bindingComponent, View _root, StkRelativeLayout event1Container, ImageView videoSplitBack, ImageView ivSwitch, ImageView ivOriVideo, ImageView ivVideoPlay, ImageView tvSplitVideo, RoundImageView ivPreVideo1, RoundImageView ivPreVideo2, SeekBar videoSplitProgressBar, TextView videoSplitCurrentTime, TextView videoSplitDuration, TextView videoSplitPlayTime, VideoView videoSplitVideoView) {
        super((Object) _bindingComponent, _root, 0);
        this.event1Container = event1Container;
        this.videoSplitBack = videoSplitBack;
        this.ivSwitch = ivSwitch;
        this.ivOriVideo = ivOriVideo;
        this.ivVideoPlay = ivVideoPlay;
        this.tvSplitVideo = tvSplitVideo;
        this.ivPreVideo1 = ivPreVideo1;
        this.ivPreVideo2 = ivPreVideo2;
        this.videoSplitProgressBar = videoSplitProgressBar;
        this.videoSplitCurrentTime = videoSplitCurrentTime;
        this.videoSplitDuration = videoSplitDuration;
        this.videoSplitPlayTime = videoSplitPlayTime;
        this.videoSplitVideoView = videoSplitVideoView;
    }

}
