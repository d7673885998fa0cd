/*
 * Maps a layout resource id to a new instance of that layout's generated binding class, wrapping
 * the root view already inflated from it. It keeps no state, so every call builds a fresh binding,
 * and two calls for the same view return two separate objects.
 */
package androidx.databinding;

import android.view.View;

import flc.ast.R;
import flc.ast.databinding.*;

/**
 * The layout -> binding map of the app's screens, as the data binding generator names it.
 */
public class DataBinderMapperImpl {

    /**
     * The component is passed on unchanged, and view must be the root inflated from layoutId; for
     * example R.layout.activity_home with its root yields an ActivityHomeBindingImpl over that
     * view. The case labels need the R.layout values to be compile-time constants, as they are in
     * an application module's R class.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_add_text:
                return new ActivityAddTextBindingImpl(component, view);
            case R.layout.activity_adjust:
                return new ActivityAdjustBindingImpl(component, view);
            case R.layout.activity_historical_records:
                return new ActivityHistoricalRecordsBindingImpl(component, view);
            case R.layout.activity_home:
                return new ActivityHomeBindingImpl(component, view);
            case R.layout.activity_pic_compress:
                return new ActivityPicCompressBindingImpl(component, view);
            case R.layout.activity_pic_cut:
                return new ActivityPicCutBindingImpl(component, view);
            case R.layout.activity_pic_filter:
                return new ActivityPicFilterBindingImpl(component, view);
            case R.layout.activity_pic_graffiti:
                return new ActivityPicGraffitiBindingImpl(component, view);
            case R.layout.activity_pic_preview:
                return new ActivityPicPreviewBindingImpl(component, view);
            case R.layout.activity_preview:
                return new ActivityPreviewBindingImpl(component, view);
            case R.layout.activity_select_pic_or_video:
                return new ActivitySelectPicOrVideoBindingImpl(component, view);
            case R.layout.activity_show_file:
                return new ActivityShowFileBindingImpl(component, view);
            case R.layout.activity_show_pic:
                return new ActivityShowPicBindingImpl(component, view);
            case R.layout.activity_video_add_text:
                return new ActivityVideoAddTextBindingImpl(component, view);
            case R.layout.activity_video_compress:
                return new ActivityVideoCompressBindingImpl(component, view);
            case R.layout.activity_video_cut:
                return new ActivityVideoCutBindingImpl(component, view);
            case R.layout.activity_video_play:
                return new ActivityVideoPlayBindingImpl(component, view);
            case R.layout.activity_video_preview:
                return new ActivityVideoPreviewBindingImpl(component, view);
            case R.layout.activity_video_speed:
                return new ActivityVideoSpeedBindingImpl(component, view);
            case R.layout.activity_video_split:
                return new ActivityVideoSplitBindingImpl(component, view);
            case R.layout.fragment_compress:
                return new FragmentCompressBindingImpl(component, view);
            case R.layout.fragment_decompress:
                return new FragmentDecompressBindingImpl(component, view);
            case R.layout.fragment_function:
                return new FragmentFunctionBindingImpl(component, view);
            // Any id without a case returns null rather than throwing, so a layout added later
            // gets no binding from this map until it has a case of its own here.
            default:
                return null;
        }
    }
}
