/*
 * Keeps final references to the compress tab's views so callers reach each one as a field. The
 * constructor does not inflate or look up any view. It stores exactly what its caller passes and
 * tells ViewDataBinding there are no observed fields. compressStorageBar is a MyProgressBar, the
 * view that fills a rounded track by progress over max.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.MyProgressBar;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base class for the generated subclass, holding the views of the compress tab: ad containers,
 * create buttons, record lists and the storage bar.
 */
public abstract class FragmentCompressBinding extends ViewDataBinding {

    public final StkRelativeLayout event1Container;
    public final StkRelativeLayout event5Container;
    public final ImageView compressEmpty;
    public final ImageView btnCreateImage;
    public final ImageView btnCreateVideo;
    public final StkRecycleView compressPicList;
    public final StkRecycleView compressVideoList;
    public final MyProgressBar compressStorageBar;
    public final TextView compressStorageText;
    public final TextView compressRecordTitle;

    /**
     * Several parameters share a type: two StkRelativeLayouts, three ImageViews, two
     * StkRecycleViews and two TextViews. A caller that swaps two of the same type still compiles
     * but binds the wrong view to a field.
     */
    public FragmentCompressBinding(DataBindingComponent _bindingComponent, View _root, StkRelativeLayout event1Container, StkRelativeLayout event5Container, ImageView compressEmpty, ImageView btnCreateImage, ImageView btnCreateVideo, StkRecycleView compressPicList, StkRecycleView compressVideoList, MyProgressBar compressStorageBar, TextView compressStorageText, TextView compressRecordTitle) {
        // 0 observed local fields: this binding never receives field-change callbacks.
        super((Object) _bindingComponent, _root, 0);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.compressEmpty = compressEmpty;
        this.btnCreateImage = btnCreateImage;
        this.btnCreateVideo = btnCreateVideo;
        this.compressPicList = compressPicList;
        this.compressVideoList = compressVideoList;
        this.compressStorageBar = compressStorageBar;
        this.compressStorageText = compressStorageText;
        this.compressRecordTitle = compressRecordTitle;
    }

}
