// Stand-in for the ad mediation SDK's banner slot; its mediation loader keeps the success or failure it hears (plain: no ad service here).
package app.dispatch;

import android.util.SparseArray;

import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.function.Function;

public class BannerAdSlot {
    public Function<SparseArray<Object>, Object> mGMAd;
    public boolean resultNotified;
    public UnifiedBannerView bannerView;
    public final Config config = new Config();
    public Double cpm;
    public String cpmLevel;

    public void setCpm(double cpm) {
        this.cpm = cpm;
    }

    public void setCpmLevel(String cpmLevel) {
        this.cpmLevel = cpmLevel;
    }

    public static class Config {
        public final MediationLoader mediationLoader = new MediationLoader();
    }

    public static class MediationLoader {
        public boolean isClientBidding;
        public boolean isMultiBidding;
        public Object successAd;
        public Integer failCode;
        public String failMessage;

        public void notifyAdSuccess(BannerAdSlot slot, Object ad) {
            successAd = ad;
        }

        public void notifyAdFailed(int code, String message) {
            failCode = code;
            failMessage = message;
        }
    }
}
