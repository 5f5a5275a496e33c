// Stand-in for the ad mediation SDK's Kuaishou KsInterstitialAd adapter (plain: no ad service here).
package b;

import com.kwad.sdk.api.KsInterstitialAd;

public class Y {
    public KsInterstitialAd c;
}
