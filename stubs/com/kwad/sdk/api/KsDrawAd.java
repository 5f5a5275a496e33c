// Stand-in for the Kuaishou ad SDK's draw ad (plain: no ad service here): an empty view.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public class KsDrawAd {
    public View getDrawView(Context context) {
        return new View(context);
    }
}
