// Stand-in for the ad mediation SDK's native loader (plain: no ad service here).
package loader;

import android.util.SparseArray;

import com.qq.e.comm.util.AdError;

import java.util.function.Function;

public class NativeAdLoader {
    public Function<SparseArray<Object>, Object> callback;

    public static void handleError(NativeAdLoader loader, AdError error) {
        AdErrorWrapper.send(loader.callback, error);
    }
}
