/*
 * Final references to the home screen's container and tabs; HomeActivity reads the three tabs
 * through these fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base class holding the start screen's fragment container and its three tabs.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {

    public final FrameLayout flHome;
    public final TextView tvHomeFunction;
    public final TextView tvHomeCompress;
    public final TextView tvHomeDecompress;

    public ActivityHomeBinding(DataBindingComponent _bindingComponent, View _root, FrameLayout flHome,
            TextView tvHomeFunction, TextView tvHomeCompress, TextView tvHomeDecompress) {
        // 0 observable local fields, so no change callbacks arrive; the views are then stored in
        // argument order, the three TextViews being interchangeable by type.
        super((Object) _bindingComponent, _root, 0);
        this.flHome = flHome;
        this.tvHomeFunction = tvHomeFunction;
        this.tvHomeCompress = tvHomeCompress;
        this.tvHomeDecompress = tvHomeDecompress;
    }

}
