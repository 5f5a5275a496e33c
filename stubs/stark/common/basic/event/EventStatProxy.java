// Stand-in for the maker's stat and ad event service (plain: no ad service here); it keeps the
// last container it is handed.
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public final class EventStatProxy {
    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public ViewGroup lastContainer;

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    public void statEvent1(Activity activity, ViewGroup container) {
        lastContainer = container;
    }
}
