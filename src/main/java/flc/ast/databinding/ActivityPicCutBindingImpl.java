/*
 * Binds ActivityPicCutBinding to five views located by id under the root view. mapBindings fills a
 * 6-slot array guided by sViewsWithIds, and the private constructor casts the slots to the
 * container, crop view, back, save and ImageViewTouch types. There are no variables or observable
 * fields, so mDirtyFlags alone tracks whether a rebind is pending, guarded by the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRelativeLayout;

import flc.ast.R;

public class ActivityPicCutBindingImpl extends ActivityPicCutBinding {

    /**
     * Slots 1 to 5 keyed by view id; slot 0 is not used.
     */
    public static final SparseIntArray sViewsWithIds;

    // view ids mapped to their binding index
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pic_cut_back, 1);
        sViewsWithIds.put(R.id.pic_cut_save, 2);
        sViewsWithIds.put(R.id.event1_container, 3);
        sViewsWithIds.put(R.id.pic_cut_image, 4);
        sViewsWithIds.put(R.id.pic_cut_crop, 5);
    }
    /**
     * 1 while a rebind is pending, 0 afterwards.
     */
    public long mDirtyFlags;


    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    /**
     * Returns true for any input without keeping the value.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public ActivityPicCutBindingImpl(DataBindingComponent bindingComponent, View root, StkRelativeLayout container, CropImageView cropView, ImageView ivBack, ImageView ivSave, ImageViewTouch ivImage) {
        super(bindingComponent, root, container, cropView, ivBack, ivSave, ivImage);

    }

    public ActivityPicCutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 6 is the highest slot (5, pic_cut_crop) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    /**
     * Slot 5 becomes the CropImageView and slot 4 the ImageViewTouch, while slots 1 and 2 supply
     * the back and save views.
     */
    private ActivityPicCutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (StkRelativeLayout) bindings[3], (CropImageView) bindings[5],
                (ImageView) bindings[1], (ImageView) bindings[2], (ImageViewTouch) bindings[4]);
    }
    /**
     * Reports false for every field id.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Marks the binding dirty and asks for a rebind pass, which clears the mark in
     * executeBindings.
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
