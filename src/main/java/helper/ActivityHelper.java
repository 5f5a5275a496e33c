package helper;

import android.content.Context;

import app.ads.AdCallbackHolder;

import com.stark.usersysui.lib.base.BaseModifyPhoneFragment;

import java.util.WeakHashMap;

import stark.common.basic.retrofit.INewReqRetCallback;

/**
 * Wraps an object for a later job picked by kind. Kind 21 is the user-info callback of a phone
 * change: it closes the dialog of the fragment that the wrapped holder targets.
 */
public class ActivityHelper implements INewReqRetCallback {
    private static final WeakHashMap<Context, ActivityHelper> HELPERS = new WeakHashMap<>();

    public final Object activity;
    public final int kind;

    public ActivityHelper(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * One helper is kept per Context until it is released.
     */
    public static synchronized ActivityHelper of(Context context) {
        ActivityHelper helper = HELPERS.get(context);
        if (helper == null) {
            helper = new ActivityHelper(context, 0);
            HELPERS.put(context, helper);
        }
        return helper;
    }

    public void release() {
        synchronized (ActivityHelper.class) {
            HELPERS.remove(activity);
        }
    }

    @Override
    public void onResult(int code, String message, Object data) {
        if (kind == 21) {
            ((BaseModifyPhoneFragment) ((AdCallbackHolder) activity).target).dismissDialog();
        }
    }
}
