/*
 * Binds the decompress fragment's layout to typed superclass fields: a container, three image
 * views, two record lists and two text views. mapBindings fills a 9-slot array from the
 * eight-entry id table. The private constructor casts each slot and passes them in the view
 * constructor's parameter order. The binding holds no variables; a dirty flag alone tracks whether
 * a rebind is pending.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import flc.ast.R;

public class FragmentDecompressBindingImpl extends FragmentDecompressBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.event1_container, 1);
        sViewsWithIds.put(R.id.tv_al, 2);
        sViewsWithIds.put(R.id.tv_editRecord, 3);
        sViewsWithIds.put(R.id.decompress_zip_list, 4);
        sViewsWithIds.put(R.id.decompress_record_list, 5);
        sViewsWithIds.put(R.id.decompress_empty, 6);
        sViewsWithIds.put(R.id.decompress_permission, 7);
        sViewsWithIds.put(R.id.decompress_zip_header, 8);
    }

    public FragmentDecompressBindingImpl(DataBindingComponent bindingComponent, View root, StkRelativeLayout event1Container,
            ImageView decompressEmpty, ImageView decompressPermission, ImageView decompressZipHeader, StkRecycleView decompressZipList,
            StkRecycleView decompressRecordList, TextView tvAl, TextView tvEditRecord) {
        super(bindingComponent, root, event1Container, decompressEmpty, decompressPermission, decompressZipHeader, decompressZipList, decompressRecordList,
                tvAl, tvEditRecord);
    }

    public FragmentDecompressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots fit the highest index, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentDecompressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: the three ImageViews come from slots 6, 7 and 8 (R.id.decompress_empty,
        // R.id.decompress_permission, R.id.decompress_zip_header), and the two StkRecycleViews
        // come from slots 4 and 5. If the layout gives one of these ids another view type, its
        // cast throws.
        this(bindingComponent, root, (StkRelativeLayout) bindings[1], (ImageView) bindings[6],
                (ImageView) bindings[7], (ImageView) bindings[8], (StkRecycleView) bindings[4],
                (StkRecycleView) bindings[5], (TextView) bindings[2], (TextView) bindings[3]);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Set under lock so hasPendingBindings reads the whole long value.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; this class sets no view values.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
