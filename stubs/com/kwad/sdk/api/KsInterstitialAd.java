// Stand-in for the Kuaishou ad SDK's KsInterstitialAd (plain: no ad service here): it keeps its listener.
package com.kwad.sdk.api;

public class KsInterstitialAd {
    public Object listener;

    public void setAdInteractionListener(Object listener) {
        this.listener = listener;
    }
}
