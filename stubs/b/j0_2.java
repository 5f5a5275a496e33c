// Stand-in for the ad mediation SDK's Kuaishou KsRewardVideoAd adapter (plain: no ad service here).
package b;

import com.kwad.sdk.api.KsRewardVideoAd;

public class j0_2 {
    public KsRewardVideoAd c;
}
