/*
 * Binds the compress fragment's layout to typed superclass fields. The layout holds two
 * containers, an image at R.id.compress_empty, two create buttons, picture and video record lists,
 * a storage progress bar and text views. Unlike the activity bindings, the public view constructor
 * comes first, but the flow is the same. mapBindings fills a 12-slot array, and the private
 * constructor casts the slots and delegates to the view constructor. A single dirty flag is the
 * only rebinding state.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;
import flc.ast.view.MyProgressBar;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentCompressBindingImpl extends FragmentCompressBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Id R.id.event1_container is index 1 here but index 3 in several activity bindings. Indices are per
        // table, not global.
        sViewsWithIds.put(R.id.event1_container, 1);
        sViewsWithIds.put(R.id.compress_storage_text, 2);
        sViewsWithIds.put(R.id.compress_storage_bar, 3);
        sViewsWithIds.put(R.id.btn_create_image, 4);
        sViewsWithIds.put(R.id.btn_create_video, 5);
        sViewsWithIds.put(R.id.compress_record_title, 6);
        sViewsWithIds.put(R.id.compress_pic_list, 7);
        sViewsWithIds.put(R.id.compress_video_list, 8);
        sViewsWithIds.put(R.id.compress_empty, 9);
        sViewsWithIds.put(R.id.compress_empty_hint, 10);
        sViewsWithIds.put(R.id.event5_container, 11);
    }

    public FragmentCompressBindingImpl(DataBindingComponent bindingComponent, View root, StkRelativeLayout event1Container,
            StkRelativeLayout event5Container, ImageView compressEmpty, ImageView btnCreateImage, ImageView btnCreateVideo,
            StkRecycleView compressPicList, StkRecycleView compressVideoList, MyProgressBar compressStorageBar, TextView compressStorageText,
            TextView compressRecordTitle) {
        super(bindingComponent, root, event1Container, event5Container, compressEmpty, btnCreateImage, btnCreateVideo, compressPicList,
                compressVideoList, compressStorageBar, compressStorageText, compressRecordTitle);
    }

    public FragmentCompressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots cover indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FragmentCompressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: bindings[11] (R.id.event5_container) is the second argument because the view
        // constructor takes both StkRelativeLayouts first. bindings[9] (R.id.compress_empty) is
        // the first ImageView. The view at slot 3 must be a MyProgressBar for its cast to succeed.
        this(bindingComponent, root, (StkRelativeLayout) bindings[1], (StkRelativeLayout) bindings[11],
                (ImageView) bindings[9], (ImageView) bindings[4], (ImageView) bindings[5],
                (StkRecycleView) bindings[7], (StkRecycleView) bindings[8], (MyProgressBar) bindings[3],
                (TextView) bindings[2], (TextView) bindings[6]);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this class uses.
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
        // Accepts any id and value without storing them, and always reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing here schedules a rebind.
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
