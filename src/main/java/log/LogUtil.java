/*
 * Passes an exception to common.LogUtil.logError, which logs it at error level.
 */
package log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void logException(Exception e) {
        common.LogUtil.logError(e);
    }
}
