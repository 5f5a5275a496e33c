// Stand-in for the Kuaishou ad SDK's KsRewardVideoAd (plain: no ad service here): it keeps its listener.
package com.kwad.sdk.api;

public class KsRewardVideoAd {
    public Object listener;

    public void setRewardAdInteractionListener(Object listener) {
        this.listener = listener;
    }
}
