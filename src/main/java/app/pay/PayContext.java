/*
 * Shared state for one payment screen: the activity, the order string, the dialog that
 * DialogRunnable fills in, and a handler bound to the main looper.
 */
package app.pay;

import android.app.Activity;
import android.os.Looper;

import com.alipay.sdk.m.b0.a$d;
import com.blankj.utilcode.util.n_2;

public final class PayContext {
    public final Activity activity;
    public final String orderInfo;

    /**
     * Null until DialogRunnable first shows it, then reused.
     */
    public a$d dialog;
    public final n_2 handler = new n_2(this, Looper.getMainLooper());

    public PayContext(Activity activity, String payUrl) {
        this.activity = activity;
        this.orderInfo = payUrl;
    }
}
