// Stand-in for the Kuaishou ad SDK's KsNativeAd (plain: no ad service here): it keeps its listener.
package com.kwad.sdk.api;

public class KsNativeAd {
    public Object listener;

    public void setVideoPlayListener(Object listener) {
        this.listener = listener;
    }
}
