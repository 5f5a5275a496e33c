package app.pay;

import android.app.Activity;

import com.hjq.bar.TitleBar;

/**
 * The screen a pay page runs in, with its title bar.
 */
public class ActivityRef {
    public final Activity activity;
    public final TitleBar toolbar;

    public ActivityRef(Activity activity, TitleBar toolbar) {
        this.activity = activity;
        this.toolbar = toolbar;
    }
}
