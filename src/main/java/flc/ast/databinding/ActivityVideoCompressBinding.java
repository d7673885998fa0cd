/*
 * Holds the views of the video compress layout as final fields, set once by the constructor from
 * views that a subclass looks up. The player, its progress bar and the bitrate and resolution
 * sliders sit beside their labels on one object. A screen can therefore read the sliders and
 * update the matching labels without lookups.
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
 * Base class holding the views of the video compress layout for the generated subclass.
 */
public abstract class ActivityVideoCompressBinding extends ViewDataBinding {

    public final StkRelativeLayout container;
    public final ImageView ivBack;
    public final ImageView ivCompressFull;
    public final ImageView ivCompressPlay;
    /**
     * tvCompressStart is an ImageView despite its prefix, so TextView methods cannot be used on
     * it.
     */
    public final ImageView tvCompressStart;
    /**
     * sbBitrate, sbResolution and sbProgress share one type, so their order decides which slider
     * each field holds.
     */
    public final SeekBar sbBitrate;
    public final SeekBar sbResolution;
    public final SeekBar sbProgress;
    /**
     * Nine TextViews follow in a row, from tvBitrate to tvPlayTime. Only their order in the
     * constructor call separates, say, tvOriSize from tvFileSize.
     */
    public final TextView tvBitrate;
    public final TextView tvNewResolution;
    public final TextView tvFileSize;
    public final TextView tvResolution;
    public final TextView tvCurrentTime;
    public final TextView tvOriResolution;
    public final TextView tvOriSize;
    public final TextView tvDuration;
    public final TextView tvPlayTime;
    public final VideoView videoView;

    /**
     * The long runs of same-typed arguments (four ImageViews, three SeekBars, nine TextViews) mean
     * any swap within a run compiles cleanly. It then shows a value in the wrong label or reads
     * the wrong slider.
     */
    public ActivityVideoCompressBinding(DataBindingComponent _bindingComponent, View _root, StkRelativeLayout container, ImageView ivBack, ImageView ivCompressFull, ImageView ivCompressPlay, ImageView tvCompressStart, SeekBar sbBitrate, SeekBar sbResolution, SeekBar sbProgress, TextView tvBitrate, TextView tvNewResolution, TextView tvFileSize, TextView tvResolution, TextView tvCurrentTime, TextView tvOriResolution, TextView tvOriSize, TextView tvDuration, TextView tvPlayTime, VideoView videoView) {
        // The 0 is the count of observed local fields, so the base class sets up no field
        // listeners for this binding.
        super((Object) _bindingComponent, _root, 0);
        this.container = container;
        this.ivBack = ivBack;
        this.ivCompressFull = ivCompressFull;
        this.ivCompressPlay = ivCompressPlay;
        this.tvCompressStart = tvCompressStart;
        this.sbBitrate = sbBitrate;
        this.sbResolution = sbResolution;
        this.sbProgress = sbProgress;
        this.tvBitrate = tvBitrate;
        this.tvNewResolution = tvNewResolution;
        this.tvFileSize = tvFileSize;
        this.tvResolution = tvResolution;
        this.tvCurrentTime = tvCurrentTime;
        this.tvOriResolution = tvOriResolution;
        this.tvOriSize = tvOriSize;
        this.tvDuration = tvDuration;
        this.tvPlayTime = tvPlayTime;
        this.videoView = videoView;
    }

}
