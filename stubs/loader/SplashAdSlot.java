// Stand-in for the ad mediation SDK's native splash slot; it counts clicks (plain: no ad service here).
package loader;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.function.Function;

public class SplashAdSlot {
    public Function<SparseArray<Object>, Object> callback;
    public boolean shown;
    public NativeADEventListener eventListener;
    public NativeUnifiedADData adData;
    public int clicks;

    public void notifyClick() {
        clicks++;
    }
}
