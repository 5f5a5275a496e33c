// Stand-in for the ad mediation SDK's native slot (plain: no ad service here).
package loader;

import android.util.SparseArray;

import java.util.function.Function;

public class NativeAdSlot {
    public Function<SparseArray<Object>, Object> callback;
}
