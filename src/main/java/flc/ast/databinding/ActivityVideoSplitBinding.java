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
 * Base class holding the views of the video join layout for the generated subclass. The letters
 * are the names its screen reads: a ad container, b back, c switch, d original video, e play,
 * f join, g and h the two thumbnails, i seek bar, j position/length, k length, l position,
 * m the player.
 */
public abstract class ActivityVideoSplitBinding extends ViewDataBinding {

    public final StkRelativeLayout a;
    public final ImageView b;
    public final ImageView c;
    public final ImageView d;
    public final ImageView e;
    public final ImageView f;
    public final RoundImageView g;
    public final RoundImageView h;
    public final SeekBar i;
    public final TextView j;
    public final TextView k;
    public final TextView l;
    public final VideoView m;

    public ActivityVideoSplitBinding(DataBindingComponent _bindingComponent, View _root, StkRelativeLayout a, ImageView b, ImageView c, ImageView d, ImageView e, ImageView f, RoundImageView g, RoundImageView h, SeekBar i, TextView j, TextView k, TextView l, VideoView m) {
        super((Object) _bindingComponent, _root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
    }

}
