// Stand-in for utilcode's system toast: shows through the platform Toast.
package com.blankj.utilcode.util;

public final class U_2 extends Q_2 {
    public U_2(V_2 maker) {
        super(maker);
    }

    @Override
    public void d() {
        a.show();
    }
}
