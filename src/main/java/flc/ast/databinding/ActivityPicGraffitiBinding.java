/*
 * Holds the views of the graffiti layout as final fields, set once by the constructor from views
 * that a subclass looks up. The zoomable picture and the paint layer are separate views, and the
 * two lists share one type.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.MosaicPaintView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base class for the generated subclass, holding the views of the graffiti screen: picture, paint
 * layer, tool buttons and the colour and mosaic lists.
 */
public abstract class ActivityPicGraffitiBinding extends ViewDataBinding {

    public final StkRelativeLayout container;
    /**
     * ivImage comes before ivBack in the parameters, unlike the field order in some sibling
     * bindings. Callers must follow this signature, not the layout order.
     */
    public final ImageViewTouch ivImage;
    public final ImageView ivBack;
    public final ImageView ivEraser;
    public final ImageView ivPure;
    public final ImageView ivSave;
    public final ImageView ivThickness;
    public final MosaicPaintView graffitiView;
    public final StkRecycleView rvDecor;
    public final StkRecycleView rvPure;

    /**
     * Five ImageViews (ivBack to ivThickness) and two StkRecycleViews (rvDecor, rvPure) are passed
     * side by side, so a swapped pair would compile and bind the wrong button or list.
     */
    public ActivityPicGraffitiBinding(DataBindingComponent _bindingComponent, View _root, StkRelativeLayout container, ImageViewTouch ivImage, ImageView ivBack, ImageView ivEraser, ImageView ivPure, ImageView ivSave, ImageView ivThickness, MosaicPaintView graffitiView, StkRecycleView rvDecor, StkRecycleView rvPure) {
        // 0 observed local fields: this binding never receives field-change callbacks.
        super((Object) _bindingComponent, _root, 0);
        this.container = container;
        this.ivImage = ivImage;
        this.ivBack = ivBack;
        this.ivEraser = ivEraser;
        this.ivPure = ivPure;
        this.ivSave = ivSave;
        this.ivThickness = ivThickness;
        this.graffitiView = graffitiView;
        this.rvDecor = rvDecor;
        this.rvPure = rvPure;
    }

}
