// Stand-in for utilcode's toast jobs: kind 1 cancels the toast shown last.
package com.blankj.utilcode.util;

public final class b_2 implements Runnable {
    private final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1 && V_2.c != null && V_2.c.get() != null) {
            V_2.c.get().a();
        }
    }
}
