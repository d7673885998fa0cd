/*
 * Keeps final references to the decompress tab's views for direct field access. The constructor
 * only stores the views its caller supplies, in parameter order. It reports zero observed fields
 * to ViewDataBinding, so no data-binding update ever targets these fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base class for the generated subclass, holding the views of the decompress tab: archive and
 * record lists, their empty and permission views and the two tabs.
 */
public abstract class FragmentDecompressBinding extends ViewDataBinding {

    public final StkRelativeLayout event1Container;
    public final ImageView decompressEmpty;
    public final ImageView decompressPermission;
    public final ImageView decompressZipHeader;
    public final StkRecycleView decompressZipList;
    public final StkRecycleView decompressRecordList;
    public final TextView tvAl;
    public final TextView tvEditRecord;

    /**
     * Three ImageViews, two StkRecycleViews and two TextViews share types here. Argument order is
     * therefore the only thing that decides which view ends up in which field.
     */
    public FragmentDecompressBinding(DataBindingComponent _bindingComponent, View _root, StkRelativeLayout event1Container, ImageView decompressEmpty, ImageView decompressPermission, ImageView decompressZipHeader, StkRecycleView decompressZipList, StkRecycleView decompressRecordList, TextView tvAl, TextView tvEditRecord) {
        // 0 observed local fields: this binding never receives field-change callbacks.
        super((Object) _bindingComponent, _root, 0);
        this.event1Container = event1Container;
        this.decompressEmpty = decompressEmpty;
        this.decompressPermission = decompressPermission;
        this.decompressZipHeader = decompressZipHeader;
        this.decompressZipList = decompressZipList;
        this.decompressRecordList = decompressRecordList;
        this.tvAl = tvAl;
        this.tvEditRecord = tvEditRecord;
    }

}
