// Stand-in for the ad mediation SDK's wrapped ad error; send() reports it as event 60001 (plain: no ad service here).
package loader;

import android.util.SparseArray;

import com.qq.e.comm.util.AdError;

import java.util.function.Function;

public class AdErrorWrapper {
    public final AdError error;

    public AdErrorWrapper(AdError error) {
        this.error = error;
    }

    static void send(Function<SparseArray<Object>, Object> callback, AdError error) {
        if (callback != null) {
            SparseArray<Object> params = new SparseArray<>();
            params.put(-99999987, 60001);
            params.put(-99999985, null);
            params.put(50006, new AdErrorWrapper(error));
            callback.apply(params);
        }
    }
}
