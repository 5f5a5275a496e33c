/*
 * Logs any throwable with its stack trace at error level, tag LogUtil.
 */
package common;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void logError(Throwable th) {
        Log.e("LogUtil", "error", th);
    }
}
