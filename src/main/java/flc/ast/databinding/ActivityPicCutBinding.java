/*
 * Holds the views of the crop layout as final fields, set once by the constructor from views that
 * a subclass looks up. The crop frame and the zoomable picture are kept as their own view types,
 * so no cast is needed where they are used.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base class for the generated subclass, holding the views of the crop screen: crop frame, buttons
 * and the zoomable picture.
 */
public abstract class ActivityPicCutBinding extends ViewDataBinding {

    public final StkRelativeLayout container;
    public final CropImageView cropView;
    public final ImageView ivBack;
    public final ImageView ivSave;
    public final ImageViewTouch ivImage;

    /**
     * ivBack and ivSave are both ImageView and sit next to each other, so swapping them when
     * calling this constructor would compile and silently exchange the two buttons.
     */
    public ActivityPicCutBinding(DataBindingComponent _bindingComponent, View _root, StkRelativeLayout container, CropImageView cropView, ImageView ivBack, ImageView ivSave, ImageViewTouch ivImage) {
        // 0 observed local fields: this binding never receives field-change callbacks.
        super((Object) _bindingComponent, _root, 0);
        this.container = container;
        this.cropView = cropView;
        this.ivBack = ivBack;
        this.ivSave = ivSave;
        this.ivImage = ivImage;
    }

}
