// Stand-in for the sign-in UI's code screen (plain): the resend countdown, its text and its poster.
package com.stark.usersysui.lib.base;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public class BasePhoneCodeFragment extends BaseUsuFragment {
    private int count;
    public TextView resendView;
    private final Handler poster = new Handler(Looper.getMainLooper());

    public static void n(BasePhoneCodeFragment f, int count) {
        f.count = count;
    }

    public static int j(BasePhoneCodeFragment f) {
        return f.count;
    }

    public static TextView l(BasePhoneCodeFragment f) {
        return f.resendView;
    }

    public static Handler k(BasePhoneCodeFragment f) {
        return f.poster;
    }
}
