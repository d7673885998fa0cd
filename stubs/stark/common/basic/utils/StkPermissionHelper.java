// Stand-in for the base library's permission helper: reports whether the permissions are held (asks for none itself).
package stark.common.basic.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import com.blankj.utilcode.util.Utils;

public final class StkPermissionHelper {
    /** Pseudo permission for reading the device's pictures and videos. */
    private static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";

    public static Builder permission(String permission) {
        return new Builder(permission);
    }

    public static Builder reqManageExternalStoragePermission() {
        return new Builder(null);
    }

    /** All-files access to the primary external storage on 30+, write permission below. */
    public static boolean hasGrantManageExternalStoragePermission(Context context) {
        if (Build.VERSION.SDK_INT >= 30) return Environment.isExternalStorageManager(Environment.getExternalStorageDirectory());
        return context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static final class Builder {
        private final String permission;
        private ACallback callback;

        private Builder(String permission) {
            this.permission = permission;
        }

        public Builder reqPermissionDesc(String desc) {
            // desc is dropped in this stub, so no explanation text is ever shown before the check.
            return this;
        }

        public Builder callback(ACallback callback) {
            this.callback = callback;
            return this;
        }

        /** onGranted when held, otherwise onDenied(false). */
        public void request() {
            if (isGranted(Utils.getApp())) {
                callback.onGranted();
            } else {
                // alwaysDenied is never true in this stub, because nothing is asked and so no
                // refusal can be permanent.
                callback.onDenied(false);
            }
        }

        private boolean isGranted(Context context) {
            if (permission == null) return hasGrantManageExternalStoragePermission(context);
            String[] permissions = {permission};
            if (ACCESS_IMAGE_VIDEO.equals(permission)) {
                permissions = Build.VERSION.SDK_INT >= 33
                        ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}
                        : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
            }
            for (String p : permissions) {
                if (context.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) return false;
            }
            return true;
        }
    }

    public abstract static class ACallback {
        public abstract void onGranted();

        public void onDenied(boolean alwaysDenied) {
        }
    }
}
