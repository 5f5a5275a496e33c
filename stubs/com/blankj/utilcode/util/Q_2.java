// Stand-in for utilcode's toast base: a is the platform Toast, b its maker, c its view.
package com.blankj.utilcode.util;

import android.view.View;
import android.widget.Toast;

public abstract class Q_2 {
    public final Toast a = new Toast(i.i());
    public final V_2 b;
    public View c;

    protected Q_2(V_2 maker) {
        b = maker;
    }

    public void a() {
        a.cancel();
    }

    /** Readies the view: the toast lasts the short time. */
    public void c() {
        a.setDuration(Toast.LENGTH_SHORT);
    }

    public abstract void d();
}
