// Stand-in for utilcode's thread helper: a(r) runs r on the main thread, at once when already there.
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;

public final class N_2 {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private N_2() {
    }

    public static void a(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
