// Stand-in for the Kuaishou ad SDK's KsFullScreenVideoAd (plain: no ad service here): it keeps its listener.
package com.kwad.sdk.api;

public class KsFullScreenVideoAd {
    public Object listener;

    public void setFullScreenVideoAdInteractionListener(Object listener) {
        this.listener = listener;
    }
}
