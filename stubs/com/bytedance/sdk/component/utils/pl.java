// Stand-in for the ad SDK's error log (plain: no ad service here).
package com.bytedance.sdk.component.utils;

import android.util.Log;

public final class pl {
    private pl() {
    }

    public static void xj(Throwable th) {
        Log.w("pl", th);
    }
}
