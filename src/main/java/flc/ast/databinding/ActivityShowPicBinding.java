/*
 * Abstract binding holding two final ImageView references, set once by its constructor. It passes
 * 0 as ViewDataBinding's local field count, so no fields are observed.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityShowPicBinding extends ViewDataBinding {

    public final ImageView firstImage;
    public final ImageView secondImage;

    public ActivityShowPicBinding(DataBindingComponent _bindingComponent, View _root, ImageView firstImage, ImageView secondImage) {
        super((Object) _bindingComponent, _root, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

}
