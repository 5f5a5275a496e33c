// Stand-in for the ad mediation SDK's Kuaishou draw ad adapter: the ad, the weakly held Context, the rendered view and its size (plain: no ad service here).
package b;

import android.content.Context;
import android.util.Size;
import android.view.View;

import com.kwad.sdk.api.KsDrawAd;

import java.lang.ref.WeakReference;

public class d_2 {
    public KsDrawAd c;
    public WeakReference<Context> g;
    public View d;
    public Size e;
    public Size renderedSize;

    public void notifyRenderSuccess(int width, int height) {
        renderedSize = new Size(width, height);
    }
}
