package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentFunctionBindingImpl extends FragmentFunctionBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Eleven entries. Id 2131361984 sits at index 2 here, and 2131361985 at index 11.
        sViewsWithIds.put(2131362326, 1);
        sViewsWithIds.put(2131361984, 2);
        sViewsWithIds.put(2131362329, 3);
        sViewsWithIds.put(2131362324, 4);
        sViewsWithIds.put(2131362323, 5);
        sViewsWithIds.put(2131362322, 6);
        sViewsWithIds.put(2131362325, 7);
        sViewsWithIds.put(2131362328, 8);
        sViewsWithIds.put(2131362327, 9);
        sViewsWithIds.put(2131362330, 10);
        sViewsWithIds.put(2131361985, 11);
    }

    public FragmentFunctionBindingImpl(DataBindingComponent bindingComponent, View root, StkRelativeLayout container1,
            StkRelativeLayout container2, ImageView imageView1, ImageView imageView2, ImageView imageView3,
            ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7,
            ImageView imageView8, ImageView imageView9) {
        // Nine ImageViews of one type are passed by position only. The order must match
        // FragmentFunctionBinding's parameters.
        super(bindingComponent, root, container1, container2, imageView1, imageView2, imageView3, imageView4,
                imageView5, imageView6, imageView7, imageView8, imageView9);
    }

    public FragmentFunctionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FragmentFunctionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (StkRelativeLayout) bindings[2], (StkRelativeLayout) bindings[11],
                (ImageView) bindings[6], (ImageView) bindings[5], (ImageView) bindings[4],
                (ImageView) bindings[7], (ImageView) bindings[1], (ImageView) bindings[9],
                (ImageView) bindings[8], (ImageView) bindings[3], (ImageView) bindings[10]);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Marks the single dirty bit, then requests the rebind outside the lock.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so the answer is always false.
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
