// Stand-in for the ad mediation SDK's interstitial loader (plain: no ad service here).
package loader;

import android.util.SparseArray;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.function.Function;

public class InterstitialAdLoader {
    public Function<SparseArray<Object>, Object> callback;
    public InterstitialAdResult result;
    public UnifiedInterstitialAD interstitialAD;
}
