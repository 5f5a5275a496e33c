// Stand-in for the sign-in library (com.stark.usersys; plain: no sign-in service here). Nobody is
// signed in unless a test's own call sets a user; user-info requests are kept, not answered.
package com.stark.usersys.lib;

import com.stark.usersys.lib.user.bean.User;

import stark.common.basic.retrofit.INewReqRetCallback;

public final class UserModule {
    private static final UserManager MANAGER = new UserManager();
    private static final UserApi API = new UserApi();

    private UserModule() {
    }

    public static UserManager userManager() {
        return MANAGER;
    }

    public static UserApi userApi() {
        return API;
    }

    public static final class UserManager {
        private User user;

        public boolean isLogin() {
            return user != null;
        }

        public User getUser() {
            return user;
        }

        public void setUser(User user) {
            this.user = user;
        }
    }

    public static final class UserApi {
        public Object lastOwner;
        public INewReqRetCallback lastCallback;

        public void getUserInfo(Object owner, INewReqRetCallback callback) {
            lastOwner = owner;
            lastCallback = callback;
        }

        public void logout() {
            MANAGER.user = null;
        }
    }
}
