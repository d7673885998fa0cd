package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.MyProgressBar;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base class for the generated subclass, holding the views of the compress tab: ad containers,
 * create buttons, record lists and the storage bar.
 */
public abstract class FragmentCompressBinding extends ViewDataBinding {

    public final StkRelativeLayout a;
    public final StkRelativeLayout b;
    public final ImageView c;
    public final ImageView d;
    public final ImageView e;
    public final StkRecycleView f;
    public final StkRecycleView g;
    public final MyProgressBar h;
    public final TextView i;
    public final TextView j;

    public FragmentCompressBinding(DataBindingComponent _bindingComponent, View _root, StkRelativeLayout a, StkRelativeLayout b, ImageView c, ImageView d, ImageView e, StkRecycleView f, StkRecycleView g, MyProgressBar h, TextView i, TextView j) {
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
    }

}
