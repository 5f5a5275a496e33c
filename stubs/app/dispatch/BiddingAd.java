// Stand-in for the ad mediation SDK's bidding ad: an ad and the price it was won at (plain: no ad service here).
package app.dispatch;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

public class BiddingAd {
    public final UnifiedInterstitialAD ad;
    private final double cpm;

    public BiddingAd(UnifiedInterstitialAD ad, double cpm) {
        this.ad = ad;
        this.cpm = cpm;
    }

    public Double getCpm() {
        return cpm;
    }
}
