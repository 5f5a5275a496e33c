// Stand-in for the SDK's error reporter: it logs and keeps the last error.
package report;

import android.util.Log;

public final class ErrorReporter {
    public static Throwable last;

    private ErrorReporter() {
    }

    public static void report(Throwable th) {
        last = th;
        Log.e("ErrorReporter", "report", th);
    }
}
