package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base class for the generated subclass, holding the views of the decompress tab: archive and
 * record lists, their empty and permission views and the two tabs.
 */
public abstract class FragmentDecompressBinding extends ViewDataBinding {

    public final StkRelativeLayout a;
    public final ImageView b;
    public final ImageView c;
    public final ImageView d;
    public final StkRecycleView e;
    public final StkRecycleView f;
    public final TextView g;
    public final TextView h;

    public FragmentDecompressBinding(DataBindingComponent _bindingComponent, View _root, StkRelativeLayout a, ImageView b, ImageView c, ImageView d, StkRecycleView e, StkRecycleView f, TextView g, TextView h) {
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
    }

}
