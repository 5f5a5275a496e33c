// Stand-in for the maker's sign-in entry (plain: no sign-in service here); it keeps the
// last screen that asked for the user centre.
package stark.common.basic.event.usersys;

import android.app.Activity;

public final class UserSysEventProxy {
    private static final UserSysEventProxy INSTANCE = new UserSysEventProxy();

    public Activity lastUserCenterCaller;

    public static UserSysEventProxy getInstance() {
        return INSTANCE;
    }

    public void goUserCenter(Activity activity) {
        lastUserCenterCaller = activity;
    }
}
