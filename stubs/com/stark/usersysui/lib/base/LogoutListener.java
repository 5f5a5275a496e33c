// Stand-in for the sign-in UI's logout answer (plain): the user centre it belongs to.
package com.stark.usersysui.lib.base;

public class LogoutListener {
    public final BaseUserCenterFragment fragment;

    public LogoutListener(BaseUserCenterFragment fragment) {
        this.fragment = fragment;
    }
}
