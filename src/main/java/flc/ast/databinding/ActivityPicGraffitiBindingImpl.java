/*
 * Fills ActivityPicGraffitiBinding with ten views found under the root view. sViewsWithIds assigns
 * each id a slot in an 11-slot array built by mapBindings, and the private constructor casts and
 * reorders those slots into the base parameters: image, buttons, paint view and two lists. There
 * are no variables or observable fields. mDirtyFlags goes to 1 on invalidateAll and back to 0 on
 * executeBindings, always under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.MosaicPaintView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import flc.ast.R;

public class ActivityPicGraffitiBindingImpl extends ActivityPicGraffitiBinding {

    /**
     * View id to slot, covering slots 1 through 10.
     */
    public static final SparseIntArray sViewsWithIds;

    // view ids mapped to their binding index
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.graffiti_back, 1);
        sViewsWithIds.put(R.id.saveImageButton, 2);
        sViewsWithIds.put(R.id.event1_container, 3);
        sViewsWithIds.put(R.id.graffiti_image, 4);
        sViewsWithIds.put(R.id.graffiti_paint, 5);
        sViewsWithIds.put(R.id.pureImageButton, 6);
        sViewsWithIds.put(R.id.decorImageButton, 7);
        sViewsWithIds.put(R.id.eraseImageButton, 8);
        sViewsWithIds.put(R.id.graffiti_pure_list, 9);
        sViewsWithIds.put(R.id.graffiti_decor_list, 10);
    }
    /**
     * Pending-rebind mask; any nonzero value counts as pending.
     */
    public long mDirtyFlags;


    /**
     * There are no binding expressions, so this only resets the mask.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    /**
     * Returns true for every id and object, keeping none.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public ActivityPicGraffitiBindingImpl(DataBindingComponent bindingComponent, View root, StkRelativeLayout container, ImageViewTouch ivImage, ImageView ivBack, ImageView ivEraser, ImageView ivPure, ImageView ivSave, ImageView ivThickness, MosaicPaintView graffitiView, StkRecycleView rvDecor, StkRecycleView rvPure) {
        super(bindingComponent, root, container, ivImage, ivBack, ivEraser, ivPure, ivSave, ivThickness, graffitiView, rvDecor, rvPure);

    }

    public ActivityPicGraffitiBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is one past graffiti_decor_list's slot 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    /**
     * Slot 4 becomes the ImageViewTouch and 5 the MosaicPaintView. The ImageViews come from 1, 8,
     * 6, 2 and 7, in the base order back, eraser, pure, save, thickness. The lists come from 10
     * (decor) and 9 (pure).
     */
    private ActivityPicGraffitiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (StkRelativeLayout) bindings[3], (ImageViewTouch) bindings[4],
                (ImageView) bindings[1], (ImageView) bindings[8], (ImageView) bindings[6],
                (ImageView) bindings[2], (ImageView) bindings[7], (MosaicPaintView) bindings[5],
                (StkRecycleView) bindings[10], (StkRecycleView) bindings[9]);
    }
    /**
     * Returns false for every field, so nothing observed can dirty this binding.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Setting the mask first means hasPendingBindings reports true until the requested pass runs.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Checks the mask under the lock shared with the writers.
     */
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
