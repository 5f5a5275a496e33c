// Stand-in for an SDK's network state store: d keeps the last state, for every store.
package Q;

import android.content.Context;

public class c_2 {
    public static Boolean lastAvailable;
    public Context a;

    public void d(boolean available) {
        lastAvailable = available;
    }
}
