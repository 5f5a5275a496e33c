// Stand-in for the ad mediation SDK's banner loader (plain: no ad service here).
package loader;

import android.util.SparseArray;

import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.util.function.Function;

public class BannerAdLoader {
    public Function<SparseArray<Object>, Object> callback;
    public BannerAdResult result;
    public UnifiedBannerView bannerView;

    public static void handleError(BannerAdLoader loader, AdError error) {
        AdErrorWrapper.send(loader.callback, error);
    }
}
