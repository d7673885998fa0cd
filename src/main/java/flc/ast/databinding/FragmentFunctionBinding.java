package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base class for the generated subclass, holding the views of the function tab: its two ad
 * containers and the nine tool buttons.
 */
public abstract class FragmentFunctionBinding extends ViewDataBinding {

    public final StkRelativeLayout a;
    public final StkRelativeLayout b;
    public final ImageView c;
    public final ImageView d;
    public final ImageView e;
    public final ImageView f;
    public final ImageView g;
    public final ImageView h;
    public final ImageView i;
    public final ImageView j;
    public final ImageView k;

    public FragmentFunctionBinding(DataBindingComponent _bindingComponent, View _root, StkRelativeLayout a, StkRelativeLayout b, ImageView c, ImageView d, ImageView e, ImageView f, ImageView g, ImageView h, ImageView i, ImageView j, ImageView k) {
        // 0 observed local fields: this binding never receives field-change callbacks.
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
    }

}
