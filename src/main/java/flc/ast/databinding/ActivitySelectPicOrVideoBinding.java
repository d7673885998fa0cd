/*
 * Holds the views of the picture and video picker layout as final fields, set once by the
 * constructor from views that a subclass looks up. The title bar, the three lists, the picked
 * strip and the hint and placeholder images all sit on one object. A screen can therefore switch
 * between the grids and the placeholders without further lookups.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base class for the generated subclass, holding the views of the picker screen: title bar,
 * picture and video grids, the picked strip and the empty and permission views.
 */
public abstract class ActivitySelectPicOrVideoBinding extends ViewDataBinding {

    /**
     * titleBar is the first view argument, where most sibling bindings take a container, so
     * callers must follow this signature.
     */
    public final StkRelativeLayout titleBar;
    public final ImageView backView;
    public final ImageView confirmView;
    public final ImageView emptyView;
    public final ImageView permissionView;
    /**
     * showLayout is kept separately from showRecyclerView, so the layout and the list inside it
     * can be addressed on their own.
     */
    public final StkLinearLayout showLayout;
    public final StkRecycleView picRecyclerView;
    public final StkRecycleView showRecyclerView;
    public final StkRecycleView videoRecyclerView;
    public final TextView hintText;
    public final TextView titleText;

    /**
     * Four ImageViews, three StkRecycleViews and two TextViews are passed in runs of the same
     * type. A swap within a run, for example picRecyclerView with videoRecyclerView, compiles and
     * binds the wrong grid.
     */
    public ActivitySelectPicOrVideoBinding(DataBindingComponent _bindingComponent, View _root, StkRelativeLayout titleBar, ImageView backView, ImageView confirmView, ImageView emptyView, ImageView permissionView, StkLinearLayout showLayout, StkRecycleView picRecyclerView, StkRecycleView showRecyclerView, StkRecycleView videoRecyclerView, TextView hintText, TextView titleText) {
        // 0 observed local fields: this binding never receives field-change callbacks.
        super((Object) _bindingComponent, _root, 0);
        this.titleBar = titleBar;
        this.backView = backView;
        this.confirmView = confirmView;
        this.emptyView = emptyView;
        this.permissionView = permissionView;
        this.showLayout = showLayout;
        this.picRecyclerView = picRecyclerView;
        this.showRecyclerView = showRecyclerView;
        this.videoRecyclerView = videoRecyclerView;
        this.hintText = hintText;
        this.titleText = titleText;
    }

}
