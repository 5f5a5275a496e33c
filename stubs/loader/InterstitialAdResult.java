// Stand-in for the ad mediation SDK's interstitial result (plain: no ad service here).
package loader;

import android.util.SparseArray;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.function.Function;

public class InterstitialAdResult {
    public Function<SparseArray<Object>, Object> callback;
    public UnifiedInterstitialAD interstitialAD;
}
