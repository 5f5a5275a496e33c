// Stand-in for the ad SDK's event helper (plain): puts the event code and its extra value
// under the keys given.
package androidx.constraintlayout.core.parser;

import android.util.SparseArray;

public final class a_2 {
    private a_2() {
    }

    public static void x(int code, SparseArray<Object> params, int codeKey, int extraKey, Object extra) {
        params.put(codeKey, code);
        params.put(extraKey, extra);
    }
}
