/*
 * Binds the function fragment's layout, two containers and nine image views, to typed superclass
 * fields. mapBindings collects the views into a 12-slot array, the private constructor casts them,
 * and the view constructor passes them on in its own parameter order. With no variables bound, the
 * binding's only state is one dirty flag set by invalidateAll and cleared by executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRelativeLayout;

import flc.ast.R;

public class FragmentFunctionBindingImpl extends FragmentFunctionBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Eleven entries. Id R.id.event1_container sits at index 2 here, and R.id.event5_container at index 11.
        sViewsWithIds.put(R.id.tv_record, 1);
        sViewsWithIds.put(R.id.event1_container, 2);
        sViewsWithIds.put(R.id.tv_cu, 3);
        sViewsWithIds.put(R.id.tv_filter, 4);
        sViewsWithIds.put(R.id.tv_crop, 5);
        sViewsWithIds.put(R.id.tv_stretching, 6);
        sViewsWithIds.put(R.id.tv_graffiti, 7);
        sViewsWithIds.put(R.id.tv_division, 8);
        sViewsWithIds.put(R.id.tv_text, 9);
        sViewsWithIds.put(R.id.tv_pee, 10);
        sViewsWithIds.put(R.id.event5_container, 11);
    }

    public FragmentFunctionBindingImpl(DataBindingComponent bindingComponent, View root, StkRelativeLayout event1Container,
            StkRelativeLayout event5Container, ImageView tvStretching, ImageView tvCrop, ImageView tvFilter,
            ImageView tvGraffiti, ImageView tvRecord, ImageView tvText, ImageView tvDivision,
            ImageView tvCu, ImageView tvPee) {
        super(bindingComponent, root, event1Container, event5Container, tvStretching, tvCrop, tvFilter, tvGraffiti,
                tvRecord, tvText, tvDivision, tvCu, tvPee);
    }

    public FragmentFunctionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots leave room for index 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FragmentFunctionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: R.id.tv_record is index 1, but bindings[1] is the seventh argument, tvRecord; the
        // first ImageView argument is bindings[6], R.id.tv_stretching. Nine ImageView casts sit in
        // a row, so reordering them compiles but changes which field holds which view.
        this(bindingComponent, root, (StkRelativeLayout) bindings[2], (StkRelativeLayout) bindings[11],
                (ImageView) bindings[6], (ImageView) bindings[5], (ImageView) bindings[4],
                (ImageView) bindings[7], (ImageView) bindings[1], (ImageView) bindings[9],
                (ImageView) bindings[8], (ImageView) bindings[3], (ImageView) bindings[10]);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the dirty bit that executeBindings later clears.
                mDirtyFlags = 0x1L;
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
        // Any id is accepted and nothing is stored; the result is always true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields exist.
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
