// Stand-in for the ad mediation SDK's banner result (plain: no ad service here).
package loader;

import android.util.SparseArray;

import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.function.Function;

public class BannerAdResult {
    public Function<SparseArray<Object>, Object> callback;
    public UnifiedBannerView bannerView;
}
