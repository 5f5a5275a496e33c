// Stand-in for the ad mediation SDK's video loader; it counts clicks (plain: no ad service here).
package loader;

import android.util.SparseArray;

import java.util.function.Function;

public class VideoAdLoader {
    public Function<SparseArray<Object>, Object> callback;
    public int clicks;

    public void notifyClick() {
        clicks++;
    }
}
