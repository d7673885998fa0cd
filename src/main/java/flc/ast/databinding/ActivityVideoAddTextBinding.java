/*
 * Holds the views of the add-text video layout as final fields, set once by the constructor from
 * views that a subclass looks up. The player, its progress bar and time labels sit next to the two
 * sticker views, so a screen can drive playback and text placement from one object.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.TextStickerView;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base class holding the views of the add-text layout for the generated subclass.
 */
public abstract class ActivityVideoAddTextBinding extends ViewDataBinding {

    public final StkRelativeLayout container;
    public final StickerView textContainer;
    public final ImageView ivBack;
    public final ImageView addtext;
    public final ImageView ll;
    public final ImageView play;
    public final ImageView save;
    public final SeekBar seekBar;
    public final TextView tvCurrentTime;
    public final TextView tvTotalTime;
    public final TextView tvPlayTime;
    /**
     * tvText is a TextStickerView, not a TextView like the other tv fields, so TextView methods
     * cannot be called on it.
     */
    public final TextStickerView tvText;
    public final VideoView videoView;

    /**
     * Five ImageViews (ivBack to save) and three TextViews are passed in runs of the same type. A
     * swap within a run, such as play with save, compiles and binds the wrong control.
     */
    public ActivityVideoAddTextBinding(DataBindingComponent _bindingComponent, View _root, StkRelativeLayout container, StickerView textContainer, ImageView ivBack, ImageView addtext, ImageView ll, ImageView play, ImageView save, SeekBar seekBar, TextView tvCurrentTime, TextView tvTotalTime, TextView tvPlayTime, TextStickerView tvText, VideoView videoView) {
        // The 0 is the count of observed local fields, so the base class sets up no field
        // listeners for this binding.
        super((Object) _bindingComponent, _root, 0);
        this.container = container;
        this.textContainer = textContainer;
        this.ivBack = ivBack;
        this.addtext = addtext;
        this.ll = ll;
        this.play = play;
        this.save = save;
        this.seekBar = seekBar;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
        this.tvPlayTime = tvPlayTime;
        this.tvText = tvText;
        this.videoView = videoView;
    }

}
