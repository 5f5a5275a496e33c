// Stand-in for the ad SDK's log (plain: no ad service here).
package base;

import android.util.Log;

public final class AdLog {
    private AdLog() {
    }

    public static void e(String msg) {
        Log.e("AdLog", msg);
    }
}
