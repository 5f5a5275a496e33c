// Stand-in for utilcode's toast maker: a(resId) and b(text) show a message through
// N_2.a(new DispatchRunnable(text)); a holds the left, top, right and bottom icons.
package com.blankj.utilcode.util;

import android.graphics.drawable.Drawable;

import app.dispatch.DispatchRunnable;

import java.lang.ref.WeakReference;

public final class V_2 {
    public static final V_2 b = new V_2();
    public static WeakReference<Q_2> c;

    public final Drawable[] a = new Drawable[4];

    public static void a(int resId) {
        b(i.i().getString(resId));
    }

    public static void b(CharSequence text) {
        N_2.a(new DispatchRunnable(text));
    }
}
