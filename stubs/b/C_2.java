// Stand-in for the ad mediation SDK's Kuaishou KsNativeAd adapter (plain: no ad service here).
package b;

import com.kwad.sdk.api.KsNativeAd;

public class C_2 {
    public KsNativeAd c;
}
