/*
 * Holds the views of the picture compress layout as final fields, so screens can reach them
 * without looking them up by id. A subclass finds the views and passes them to the constructor in
 * one fixed order, after which the fields never change.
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
 * Base class for the generated subclass, holding the views of the picture compress screen:
 * picture, buttons, the slider and the size labels.
 */
public abstract class ActivityPicCompressBinding extends ViewDataBinding {

    /**
     * Set once in the constructor, so for the binding's whole life each field points at a view of
     * this one inflated layout.
     */
    public final StkRelativeLayout container;
    public final ImageView ivBack;
    public final ImageView ivImage;
    public final ImageView ivSave;
    public final SeekBar seekBar;
    public final TextView tvOriginalResolution;
    public final TextView tvCompressResolution;
    public final TextView tvRate;
    public final TextView tvOriginalSize;
    public final TextView tvCompressSize;

    /**
     * Argument order is the contract with the subclass that finds the views. The three ImageViews
     * and the five TextViews sit side by side, so passing two of them in the wrong order would
     * compile and silently swap those labels or buttons.
     */
    public ActivityPicCompressBinding(DataBindingComponent _bindingComponent, View _root, StkRelativeLayout container, ImageView ivBack, ImageView ivImage, ImageView ivSave, SeekBar seekBar, TextView tvOriginalResolution, TextView tvCompressResolution, TextView tvRate, TextView tvOriginalSize, TextView tvCompressSize) {
        // 0 observed local fields: this binding never receives field-change callbacks.
        super((Object) _bindingComponent, _root, 0);
        this.container = container;
        this.ivBack = ivBack;
        this.ivImage = ivImage;
        this.ivSave = ivSave;
        this.seekBar = seekBar;
        this.tvOriginalResolution = tvOriginalResolution;
        this.tvCompressResolution = tvCompressResolution;
        this.tvRate = tvRate;
        this.tvOriginalSize = tvOriginalSize;
        this.tvCompressSize = tvCompressSize;
    }

}
