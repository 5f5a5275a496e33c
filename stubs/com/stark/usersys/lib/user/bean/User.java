// Stand-in for the sign-in library's user (com.stark.usersys; plain: no sign-in service here).
package com.stark.usersys.lib.user.bean;

public class User {
    private final boolean vip;

    public User(boolean vip) {
        this.vip = vip;
    }

    public boolean isVip() {
        return vip;
    }
}
