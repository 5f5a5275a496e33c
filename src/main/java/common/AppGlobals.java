/*
 * Static access to a Context, taken from i.i() on every call.
 */
package common;

import android.content.Context;

import com.blankj.utilcode.util.i;

public final class AppGlobals {
    private AppGlobals() {
    }

    public static Context get() {
        return i.i();
    }
}
