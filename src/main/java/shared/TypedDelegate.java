/*
 * Satisfies DisplayHelper with no state, so every instance behaves the same whatever arguments
 * built it.
 */
package shared;

import android.view.WindowManager;

import app.framerate.DisplayHelper;

/**
 * The DisplayHelper made from the WindowManager when no DisplayManager is there. Nothing reads the
 * display through it, so it keeps neither argument.
 */
public final class TypedDelegate implements DisplayHelper {
    public TypedDelegate(WindowManager windowManager, int type) {
    }
}
