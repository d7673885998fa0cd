/*
 * Keeps final references to the adjust screen's views, set once by the constructor.
 * DataBinderMapperImpl builds the generated Impl for R.layout.activity_adjust over the inflated
 * root, and the screen reaches its sliders and labels through these fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base class for the generated subclass, holding the views of the adjust screen: picture, buttons,
 * three sliders and their labels.
 */
public abstract class ActivityAdjustBinding extends ViewDataBinding {

    public final StkRelativeLayout event1Container;
    public final ImageView ivBack;
    public final ImageView ivImage;
    public final ImageView tvAdjustdown;
    /**
     * sbBrightness, sbContrast and sbSaturation are separate views, and nothing in this class
     * links them to their labels.
     */
    public final SeekBar sbBrightness;
    public final SeekBar sbContrast;
    public final SeekBar sbSaturation;
    public final TextView tvBrightness;
    public final TextView tvContrast;
    public final TextView tvSaturation;

    /**
     * Arguments are stored by position: the three SeekBars, the three label TextViews and the
     * three ImageViews each share a type, so passing sbContrast where sbBrightness belongs
     * compiles and wires the wrong slider.
     */
    public ActivityAdjustBinding(DataBindingComponent _bindingComponent, View _root, StkRelativeLayout event1Container, ImageView ivBack, ImageView ivImage, ImageView tvAdjustdown, SeekBar sbBrightness, SeekBar sbContrast, SeekBar sbSaturation, TextView tvBrightness, TextView tvContrast, TextView tvSaturation) {
        // 0 observed local fields: this binding never receives field-change callbacks.
        super((Object) _bindingComponent, _root, 0);
        this.event1Container = event1Container;
        this.ivBack = ivBack;
        this.ivImage = ivImage;
        this.tvAdjustdown = tvAdjustdown;
        this.sbBrightness = sbBrightness;
        this.sbContrast = sbContrast;
        this.sbSaturation = sbSaturation;
        this.tvBrightness = tvBrightness;
        this.tvContrast = tvContrast;
        this.tvSaturation = tvSaturation;
    }

}
