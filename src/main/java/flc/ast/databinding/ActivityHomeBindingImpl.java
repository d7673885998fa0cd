/*
 * Binds the start screen layout to four of its views and keeps only a one-bit dirty flag. The
 * public constructor walks the inflated view tree once and passes the views found by id to the
 * base class. After that, invalidateAll sets the flag and asks for a rebind, executeBindings
 * clears it, and hasPendingBindings reports it. Nothing is ever written to the views, because the
 * binding has no variables.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

/**
 * Binding of the start screen; no variables and no observed fields.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // mapBindings is given 5 slots, so the indices here must stay within 1 to 4. Each index
        // must also match the cast at the same position in the private constructor.
        sViewsWithIds.put(R.id.fl_home, 1);
        sViewsWithIds.put(R.id.tv_home_function, 2);
        sViewsWithIds.put(R.id.tv_home_compress, 3);
        sViewsWithIds.put(R.id.tv_home_decompress, 4);
    }
    // dirty flag
    public long mDirtyFlags;

    public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings has to finish before the super constructor runs, which is why it is called
        // inside the this(...) argument list. Its array then holds the mapped views at indices 1
        // to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes the view with that id has that class in the layout. A mismatch throws
        // ClassCastException while the binding is being built.
        super(bindingComponent, root, (FrameLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4]);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any non-zero value marks the binding dirty; 1 is the only bit used because there are
            // no variables.
            mDirtyFlags = 1;
        }
        // Called after the lock is released, so scheduling the rebind never happens while this
        // binding's monitor is held.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The value is not stored anywhere, and true is returned whatever the id.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is never a field to react to, so this always reports no
        // change.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the flag: there are no expressions to evaluate, so a rebind writes
            // nothing to the views.
            mDirtyFlags = 0;
        }
    }
}
