// Stand-in for the ad SDK's log (plain: no ad service here).
package logging;

import android.util.Log;

public final class LogHelper {
    private LogHelper() {
    }

    public static void log(String msg, Object value) {
        Log.d("LogHelper", msg + value);
    }
}
