// Stand-in for utilcode's app holder: i() is the running Application.
package com.blankj.utilcode.util;

import android.app.ActivityThread;
import android.app.Application;

public final class i {
    private i() {
    }

    public static Application i() {
        return ActivityThread.currentApplication();
    }
}
