// Stand-in for the GDT ad SDK's interstitial (plain: no ad service here): it keeps the win price
// it is told.
package com.qq.e.ads.interstitial2;

public class UnifiedInterstitialAD {
    public Integer winPrice;

    public void sendWinNotification(int price) {
        winPrice = price;
    }
}
