/*
 * Binds the show-picture layout to its two image views and tracks a single dirty flag for
 * rebinding. The public two-argument constructor collects views by id through mapBindings. The
 * private constructor casts slots 1 and 2 to ImageView, and the four-argument constructor hands
 * them to the superclass. invalidateAll marks the binding dirty, hasPendingBindings reports it,
 * and executeBindings clears it without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityShowPicBindingImpl extends ActivityShowPicBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.show_pic_back, 1);
        sViewsWithIds.put(R.id.show_pic_image, 2);
    }

    public ActivityShowPicBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage,
            ImageView secondImage) {
        super(bindingComponent, root, firstImage, secondImage);
    }

    public ActivityShowPicBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 3 slots so that index 2, the highest in the table, fits; the next
        // constructor never reads slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityShowPicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[2]);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Written under the same monitor that hasPendingBindings and executeBindings take,
                // so the non-volatile long is never read half-written.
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

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
