// Stand-in for a utilcode state flag that MemoActivity reads.
package com.blankj.utilcode.util;

public final class P_2 {
    public static int a;

    private P_2() {
    }
}
