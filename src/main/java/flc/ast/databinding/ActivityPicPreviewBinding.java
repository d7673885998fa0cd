/*
 * Abstract binding holding three final ImageView references, assigned once by its constructor. It
 * passes 0 to ViewDataBinding as the local field count, so subclasses observe no fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPicPreviewBinding extends ViewDataBinding {

    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;

    public ActivityPicPreviewBinding(DataBindingComponent _bindingComponent, View _root, ImageView firstImage, ImageView secondImage, ImageView thirdImage) {
        super((Object) _bindingComponent, _root, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
    }

}
