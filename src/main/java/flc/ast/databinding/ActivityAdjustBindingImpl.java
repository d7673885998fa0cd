/*
 * Implements ActivityAdjustBinding by locating ten id-tagged views under the root view.
 * mapBindings fills an 11-slot array keyed through sViewsWithIds, and the private constructor
 * casts and reorders those slots into the base constructor's parameter list. There are no
 * variables or observable fields. After invalidateAll sets mDirtyFlags and requests a rebind,
 * executeBindings only clears it again.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRelativeLayout;

import flc.ast.R;

public class ActivityAdjustBindingImpl extends ActivityAdjustBinding {

    /**
     * View id to slot index, running from 1 to 10. The cast constructor reads every one of these
     * slots.
     */
    public static final SparseIntArray sViewsWithIds;

    // view ids mapped to their binding index
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adjust_back, 1);
        sViewsWithIds.put(R.id.tv_adjustdown, 2);
        sViewsWithIds.put(R.id.event1_container, 3);
        sViewsWithIds.put(R.id.adjust_image, 4);
        sViewsWithIds.put(R.id.sb_contrast, 5);
        sViewsWithIds.put(R.id.adjust_contrast_value, 6);
        sViewsWithIds.put(R.id.sb_brightness, 7);
        sViewsWithIds.put(R.id.adjust_brightness_value, 8);
        sViewsWithIds.put(R.id.sb_saturation, 9);
        sViewsWithIds.put(R.id.adjust_saturation_value, 10);
    }
    /**
     * Nonzero while a rebind is outstanding. This class writes and reads it only inside
     * synchronized blocks.
     */
    public long mDirtyFlags;


    /**
     * With nothing to push into the views, the rebind pass only resets the mask.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    /**
     * Returns true for every id and value while storing nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public ActivityAdjustBindingImpl(DataBindingComponent bindingComponent, View root, StkRelativeLayout event1Container, ImageView ivBack, ImageView ivImage, ImageView tvAdjustdown, SeekBar sbBrightness, SeekBar sbContrast, SeekBar sbSaturation, TextView tvBrightness, TextView tvContrast, TextView tvSaturation) {
        super(bindingComponent, root, event1Container, ivBack, ivImage, tvAdjustdown, sbBrightness, sbContrast, sbSaturation, tvBrightness, tvContrast, tvSaturation);

    }

    public ActivityAdjustBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is the largest slot (10) plus one. For example, adjust_saturation_value sits in slot
        // 10, the last index of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    /**
     * The seek bars and value labels cross over into base order. Slot 7 (sb_brightness) comes
     * before 5 (sb_contrast) and 9 (sb_saturation), and labels 8, 6 and 10 follow the same
     * pattern. Slot 2, tied to tv_adjustdown, arrives as an ImageView.
     */
    private ActivityAdjustBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (StkRelativeLayout) bindings[3], (ImageView) bindings[1],
                (ImageView) bindings[4], (ImageView) bindings[2], (SeekBar) bindings[7], (SeekBar) bindings[5],
                (SeekBar) bindings[9], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[10]);
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flag is set inside the lock, and the rebind request is made after leaving it.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reads the mask under the same lock that invalidateAll and executeBindings use, so it sees
     * their latest write.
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
