// Stand-in for the ad mediation SDK's Kuaishou KsFullScreenVideoAd adapter (plain: no ad service here).
package b;

import com.kwad.sdk.api.KsFullScreenVideoAd;

public class N_2 {
    public KsFullScreenVideoAd c;
}
