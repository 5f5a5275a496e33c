// Stand-in for the ad mediation SDK's interstitial slot; it counts clicks and shows (plain: no ad service here).
package app.dispatch;


public class InterstitialAdSlot {
    public int clicks;
    public int shows;

    public void notifyOnClickAd() {
        clicks++;
    }

    public void notifyOnShowAd() {
        shows++;
    }
}
