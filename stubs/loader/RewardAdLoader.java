// Stand-in for the ad mediation SDK's reward loader (plain: no ad service here).
package loader;

import android.util.SparseArray;

import java.util.function.Function;

public class RewardAdLoader {
    public Function<SparseArray<Object>, Object> callback;
}
