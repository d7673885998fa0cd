/*
 * Wires one layout's views into the fields of ActivityAddTextBinding. The public constructor has
 * mapBindings fill an array by view id through sViewsWithIds. The private constructor then casts
 * slots of that array into the base constructor's order. Nothing is bound from variables or
 * observable fields, so the only state is mDirtyFlags: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reads it, each under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import flc.ast.R;

public class ActivityAddTextBindingImpl extends ActivityAddTextBinding {

    /**
     * Lookup from R.id value to array slot. The slots here run from 1 to 5, so the cast
     * constructor never reads slot 0.
     */
    public static final SparseIntArray sViewsWithIds;

    // view ids mapped to their binding index
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_text_back, 1);
        sViewsWithIds.put(R.id.add_text_confirm, 2);
        sViewsWithIds.put(R.id.event1_container, 3);
        sViewsWithIds.put(R.id.add_text_edit, 4);
        sViewsWithIds.put(R.id.add_text_color_list, 5);
    }
    /**
     * Dirty mask: it is 1 after invalidateAll and returns to 0 once executeBindings runs.
     */
    public long mDirtyFlags;


    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    /**
     * Answers true for any id and value, but stores nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public ActivityAddTextBindingImpl(DataBindingComponent bindingComponent, View root, StkRelativeLayout event1Container, StkEditText etText, StkRecycleView rvColor, TextView ivBack, TextView tvConfirm) {
        super(bindingComponent, root, event1Container, etText, rvColor, ivBack, tvConfirm);

    }

    public ActivityAddTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 6 is one past the largest slot in sViewsWithIds (5), so every mapped view fits.
        // The null argument means no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    /**
     * Reorders the slots to match the super constructor: 3 is the container, 4 the edit text and 5
     * the color list. Slots 1 (add_text_back) and 2 (add_text_confirm) follow as the two
     * TextViews.
     */
    private ActivityAddTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (StkRelativeLayout) bindings[3], (StkEditText) bindings[4],
                (StkRecycleView) bindings[5], (TextView) bindings[1], (TextView) bindings[2]);
    }
    /**
     * Returns false for every field, so no observable change ever marks this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flag is set before requestRebind, so hasPendingBindings reports true until the scheduled
     * pass reaches executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
