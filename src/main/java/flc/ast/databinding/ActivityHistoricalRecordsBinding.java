/*
 * Keeps final references to the history screen's views, set once by the constructor;
 * DataBinderMapperImpl builds the generated Impl over the inflated root for
 * R.layout.activity_historical_records.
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
 * Base class for the generated subclass, holding the views of the history screen: the two tabs
 * with their indicators, lists and empty view.
 */
public abstract class ActivityHistoricalRecordsBinding extends ViewDataBinding {

    public final StkRelativeLayout event1Container;
    public final ImageView ivBack;
    public final ImageView emptyView;
    /**
     * Two separate list views; this class does no showing or hiding between them.
     */
    public final StkRecycleView rvPic;
    public final StkRecycleView rvVideo;
    public final TextView picIndicator;
    public final TextView videoIndicator;
    public final TextView tvPicTab;
    public final TextView tvVideoTab;

    /**
     * Stored by position: rvPic and rvVideo are both StkRecycleView and the four TextViews share a
     * type, so a swapped argument compiles but puts a view in the wrong field.
     */
    public ActivityHistoricalRecordsBinding(DataBindingComponent _bindingComponent, View _root, StkRelativeLayout event1Container, ImageView ivBack, ImageView emptyView, StkRecycleView rvPic, StkRecycleView rvVideo, TextView picIndicator, TextView videoIndicator, TextView tvPicTab, TextView tvVideoTab) {
        // 0 observed local fields: this binding never receives field-change callbacks.
        super((Object) _bindingComponent, _root, 0);
        this.event1Container = event1Container;
        this.ivBack = ivBack;
        this.emptyView = emptyView;
        this.rvPic = rvPic;
        this.rvVideo = rvVideo;
        this.picIndicator = picIndicator;
        this.videoIndicator = videoIndicator;
        this.tvPicTab = tvPicTab;
        this.tvVideoTab = tvVideoTab;
    }

}
