// Stand-in for the sign-in UI's page jumps (plain: no VIP service here); it keeps the last
// fragment that asked for the VIP page and the page type it asked for.
package com.stark.usersysui.lib.event;

import android.app.Fragment;

public final class UsuPageJumper {
    public static Fragment lastVipCaller;
    public static int lastVipType;

    private UsuPageJumper() {
    }

    public static void goVip(Fragment fragment, int type) {
        lastVipCaller = fragment;
        lastVipType = type;
    }
}
