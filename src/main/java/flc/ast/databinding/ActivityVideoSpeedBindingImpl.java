/*
 * Binds the video speed layout: the public constructor maps ten views by id in one pass over the
 * tree and passes them, cast to their types, to the base class. The rest of the class manages a
 * single dirty bit under the binding's own lock. invalidateAll sets the bit and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it. No value is ever written to a view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Binding for the video speed screen. It holds no variables, so its state is a single dirty bit.
 */
public class ActivityVideoSpeedBindingImpl extends ActivityVideoSpeedBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The ids are named differently from the base fields (speedList ends up in rvSpeed). The
        // only link is the index, which must agree with the cast at that position in the private
        // constructor.
        sViewsWithIds.put(R.id.event1_container, 1);
        sViewsWithIds.put(R.id.speedBack, 2);
        sViewsWithIds.put(R.id.speedPlay, 3);
        sViewsWithIds.put(R.id.speedSave, 4);
        sViewsWithIds.put(R.id.speedList, 5);
        sViewsWithIds.put(R.id.speedProgress, 6);
        sViewsWithIds.put(R.id.speedCurrentTime, 7);
        sViewsWithIds.put(R.id.speedDuration, 8);
        sViewsWithIds.put(R.id.speedPlayTime, 9);
        sViewsWithIds.put(R.id.speedVideoView, 10);
    }

    public ActivityVideoSpeedBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 slots cover indices 0 to 10, one more than the highest index mapped above. Adding a
        // view means raising this count as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityVideoSpeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes the view with that id has that class in the layout; a mismatch throws
        // ClassCastException while the binding is built.
        super(bindingComponent, root, (StkRelativeLayout) bindings[1], (ImageView) bindings[2],
                (ImageView) bindings[3], (TextView) bindings[4], (StkRecycleView) bindings[5], (SeekBar) bindings[6],
                (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (VideoView) bindings[10]);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit in use, since there are no variables whose changes need
                // their own bit.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the rebind never runs while this
        // monitor is held.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under, so a
            // flag set on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // The value is not stored anywhere, and true is returned for every variable id.
        boolean variableSet = true;
            return variableSet;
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
            // Only clears the bit: with no expressions to evaluate, a rebind changes nothing on
            // screen.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
