// Stand-in for androidx.recyclerview's LinearLayoutManager: the orientation RecyclerView lays
// its items out along.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    final int orientation;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }
}
