/*
 * Supplies ActivityPicPreviewBinding with views found by id under the root view. mapBindings fills
 * a 5-slot array using sViewsWithIds, and the private constructor picks slots for the three
 * ImageView fields. With nothing bound from variables, mDirtyFlags is the only state:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it under the
 * lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityPicPreviewBindingImpl extends ActivityPicPreviewBinding {

    /**
     * Id-to-slot table covering slots 1 through 4.
     */
    public static final SparseIntArray sViewsWithIds;

    // view ids mapped to their binding index
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pic_preview_back, 1);
        sViewsWithIds.put(R.id.thirdImage, 2);
        sViewsWithIds.put(R.id.event1_container, 3);
        sViewsWithIds.put(R.id.pic_preview_image, 4);
    }
    /**
     * 1 means a rebind is pending, 0 means none is.
     */
    public long mDirtyFlags;


    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    /**
     * Returns true for any id or value, storing nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public ActivityPicPreviewBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage, ImageView secondImage, ImageView thirdImage) {
        super(bindingComponent, root, firstImage, secondImage, thirdImage);

    }

    public ActivityPicPreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The length 5 covers pic_preview_image at slot 4, the highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    /**
     * firstImage takes slot 1 (pic_preview_back), secondImage takes slot 4 (pic_preview_image) and
     * thirdImage takes slot 2.
     */
    private ActivityPicPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[4], (ImageView) bindings[2]);
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Raises the mask under lock, then asks for a rebind that leads back to executeBindings.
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
