// Stand-in for the device identifier SDK's counters: l..w count the identifier calls, k is the
// singleton with its Context a, and a(k, ...) joins four counters into one value.
package d2;

import android.content.Context;

public class a_2 {
    public static int l, m, n, o, p, q, r, s, t, u, v, w;
    public static a_2 k;
    public final Context a;

    public a_2(Context context) {
        this.a = context;
    }

    public static String a(a_2 store, int calls, int successes, int failures, int empties) {
        return calls + "," + successes + "," + failures + "," + empties;
    }
}
