/*
 * Holds the views of the file list layout as final fields, set once by the constructor from views
 * that a subclass looks up. The list and the bar with its four actions are held together, so a
 * screen can show or hide the bar and reach each action directly.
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
 * Base class for the generated subclass, holding the views of the file list screen: the list and
 * its select-mode bar.
 */
public abstract class ActivityShowFileBinding extends ViewDataBinding {

    public final StkRelativeLayout container;
    public final ImageView ivBack;
    /**
     * llEdit is typed StkLinearLayout, so it can be shown or hidden as one unit with the four
     * TextViews inside it.
     */
    public final StkLinearLayout llEdit;
    public final StkRecycleView recyclerView;
    public final TextView delete;
    public final TextView rename;
    public final TextView selectall;
    public final TextView unselect;

    /**
     * delete, rename, selectall and unselect are four TextViews in a row, so their order here must
     * match the caller's; a swap compiles and wires an action to the wrong label.
     */
    public ActivityShowFileBinding(DataBindingComponent _bindingComponent, View _root, StkRelativeLayout container, ImageView ivBack, StkLinearLayout llEdit, StkRecycleView recyclerView, TextView delete, TextView rename, TextView selectall, TextView unselect) {
        // 0 observed local fields: this binding never receives field-change callbacks.
        super((Object) _bindingComponent, _root, 0);
        this.container = container;
        this.ivBack = ivBack;
        this.llEdit = llEdit;
        this.recyclerView = recyclerView;
        this.delete = delete;
        this.rename = rename;
        this.selectall = selectall;
        this.unselect = unselect;
    }

}
