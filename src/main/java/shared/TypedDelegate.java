package shared;

import android.view.WindowManager;

import app.framerate.DisplayHelper;

/**
 * DisplayHelper through the WindowManager, for when no DisplayManager is there. type says which
 * use it was made for.
 */
public final class TypedDelegate implements DisplayHelper {
    public final WindowManager windowManager;
    public final int type;

    public TypedDelegate(WindowManager windowManager, int type) {
        this.windowManager = windowManager;
        this.type = type;
    }
}
