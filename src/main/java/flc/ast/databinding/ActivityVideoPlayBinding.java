/*
 * Holds the single player view of the play layout as a final field, set once by a subclass that
 * looks it up.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Base class holding the player view of the play layout for the generated subclass.
 */
public abstract class ActivityVideoPlayBinding extends ViewDataBinding {

    public final StandardGSYVideoPlayer videoPlayer;

    /**
     * The 0 passed to super means no observed local fields, so this binding gets no field-change
     * callbacks.
     */
    public ActivityVideoPlayBinding(DataBindingComponent _bindingComponent, View _root, StandardGSYVideoPlayer videoPlayer) {
        super((Object) _bindingComponent, _root, 0);
        this.videoPlayer = videoPlayer;
    }

}
