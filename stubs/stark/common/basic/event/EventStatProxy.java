// Stand-in for the base library's ads/analytics proxy: shows nothing and sends nothing.
package stark.common.basic.event;

import android.app.Activity;
import android.view.View;

public final class EventStatProxy {
    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    public void statEvent1(Activity activity, View container) {
    }

    public void statEvent5(Activity activity, View container) {
    }
}
