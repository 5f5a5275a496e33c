// Stand-in for the maker's permission helper: maps the maker's media permission to the
// platform's and calls back granted when the app holds it, denied otherwise (it asks nobody).
package stark.common.basic.utils;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import com.blankj.utilcode.util.i;

public final class StkPermissionHelper {
    private final String permission;
    private ACallback callback;

    private StkPermissionHelper(String permission) {
        this.permission = permission;
    }

    public static StkPermissionHelper permission(String permission) {
        return new StkPermissionHelper(permission);
    }

    /** The reason would be shown when asking; this stand-in asks nobody. */
    public StkPermissionHelper reqPermissionDesc(String desc) {
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        String platform = permission;
        if ("stark.permission.ACCESS_IMAGE_VIDEO".equals(permission)) {
            platform = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES
                    : Manifest.permission.READ_EXTERNAL_STORAGE;
        }
        if (i.i().checkSelfPermission(platform) == PackageManager.PERMISSION_GRANTED) {
            callback.onGranted();
        } else {
            callback.onDenied();
        }
    }

    public interface ACallback {
        void onGranted();

        default void onDenied() {
        }
    }
}
