// Stand-in for the base library's ToastUtil.
package stark.common.basic.utils;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtil {
    public static void shortToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
