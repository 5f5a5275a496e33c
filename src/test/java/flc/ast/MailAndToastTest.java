/*
 * Drives the home screen's mail tab and the toast helpers under Robolectric. It advances the main
 * looper by exact milliseconds so timed dialogs and toast windows can be checked just before and
 * at their deadlines. openMail clicks the mail tab and returns the EmailFragment's view, which the
 * first two tests inspect for the loading dialog, the web page and the account entry. The toast
 * tests call V_2 directly and read the latest toast or window view back. reset clears V_2.c before
 * each test so one test's leftover value cannot satisfy another test's reads.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.V_2;
import com.stark.usersys.lib.UserModule;
import com.stark.usersys.lib.user.bean.User;
import com.stark.usersyspay.lib.DispatchWebViewClient;
import com.stark.usersysui.lib.event.UsuPageJumper;

import flc.ast.activity.HomeActivity;
import flc.ast.fragment.EmailFragment;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import stark.common.basic.event.usersys.UserSysEventProxy;

@RunWith(RobolectricTestRunner.class)
public class MailAndToastTest {

    /**
     * Runs every main-looper task due within ms of simulated time, so a delay of exactly ms has
     * elapsed when the call returns.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static View openMail(ActivityController<HomeActivity> controller) {
        controller.get().findViewById(R.id.tabEmail).performClick();
        // Draining the looper lets any posted fragment transaction finish before the fragment list
        // is searched.
        shadowOf(Looper.getMainLooper()).idle();
        for (android.app.Fragment f : controller.get().getFragmentManager().getFragments()) {
            if (f instanceof EmailFragment) {
                return f.getView();
            }
        }
        // Reaching here means no EmailFragment was attached, which fails the calling test.
        throw new AssertionError();
    }

    @Before
    public void reset() {
        V_2.c = null;
    }

    @Test
    public void mailPageLoadsWithDialogClosedAfterThreeSeconds() {
        View mail = openMail(StartTest.launch());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        WebView web = mail.findViewById(R.id.webView);
        assertEquals("https://24mail.json.cm/", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertTrue(shadowOf(web).getWebViewClient() instanceof DispatchWebViewClient);
        // The loading dialog must still be open at 2900 ms and closed once 3000 ms have passed in
        // total.
        idle(2900);
        assertTrue(dialog.isShowing());
        idle(100);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void accountEntryFollowsSignInAndVip() {
        // Starting signed out with both caller records cleared means the assertions below see only
        // what this test's clicks record.
        UserModule.userManager().setUser(null);
        UserSysEventProxy.getInstance().lastUserCenterCaller = null;
        UsuPageJumper.lastVipCaller = null;
        ActivityController<HomeActivity> controller = StartTest.launch();
        View mail = openMail(controller);
        TextView vip = mail.findViewById(R.id.textView);
        assertEquals(View.VISIBLE, vip.getVisibility());
        // While signed out, a tap should reach the user center with the activity as caller and
        // must not open the VIP page.
        vip.performClick();
        assertSame(controller.get(), UserSysEventProxy.getInstance().lastUserCenterCaller);
        assertNull(UsuPageJumper.lastVipCaller);

        // A signed-in user built with false is expected to reach the VIP page through the image,
        // with the fragment as caller and type 0.
        UserModule.userManager().setUser(new User(false));
        StartTest.tap(mail.findViewById(R.id.imageView));
        assertTrue(UsuPageJumper.lastVipCaller instanceof EmailFragment);
        assertEquals(0, UsuPageJumper.lastVipType);
        UserModule.userManager().setUser(new User(true));
        // The entry's visibility is re-read on resume: a user built with true hides it, and
        // signing out shows it again.
        controller.pause().resume();
        assertEquals(View.GONE, vip.getVisibility());
        UserModule.userManager().setUser(null);
        controller.pause().resume();
        assertEquals(View.VISIBLE, vip.getVisibility());
    }

    private static String message(View toastView) {
        return ((TextView) toastView.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void systemToastShowsTextAndIconsAndCancelsTheOneBefore() {
        Context app = RuntimeEnvironment.getApplication();
        V_2.a(R.string.title_empty);
        Toast first = ShadowToast.getLatestToast();
        assertEquals(app.getString(R.string.title_empty), message(first.getView()));
        assertEquals(View.GONE, first.getView().findViewById(R.id.utvTopIconView).getVisibility());

        int[] slots = {R.id.utvLeftIconView, R.id.utvTopIconView, R.id.utvRightIconView, R.id.utvBottomIconView};
        // Each of the four icon slots gets a ColorDrawable whose color equals its index, so slot i
        // is later identified by color i.
        for (int i = 0; i < 4; i++) {
            V_2.b.a[i] = new ColorDrawable(i);
        }
        try {
            V_2.b("hello");
        } finally {
            // Clearing in finally keeps these icons from leaking into later tests even when the
            // call throws.
            java.util.Arrays.fill(V_2.b.a, null);
        }
        // The second toast must cancel the first one before it is shown.
        assertTrue(shadowOf(first).isCancelled());
        View view = ShadowToast.getLatestToast().getView();
        assertEquals("hello", message(view));
        for (int i = 0; i < 4; i++) {
            View slot = view.findViewById(slots[i]);
            assertEquals(View.VISIBLE, slot.getVisibility());
            assertEquals(i, ((ColorDrawable) slot.getBackground()).getColor());
        }
    }

    @Test
    public void windowToastFollowsOverlayPermissionAndHidesAfterItsTime() {
        Context app = RuntimeEnvironment.getApplication();
        // With notifications disabled, the text is expected in a window view rather than a system
        // toast, which the unchanged shown-toast count confirms.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .setNotificationsEnabled(false);
        int before = ShadowToast.shownToastCount();
        V_2.b("no overlay");
        View shown = V_2.c.get().c;
        assertEquals("no overlay", message(shown));
        // Without overlay permission, the window's layout type is 0.
        assertEquals(0, ((WindowManager.LayoutParams) shown.getLayoutParams()).type);
        assertEquals(before, ShadowToast.shownToastCount());
        // The window view stays attached through 1999 ms and is detached at 2000 ms.
        idle(1999);
        assertTrue(shown.isAttachedToWindow());
        idle(1);
        assertFalse(shown.isAttachedToWindow());

        ShadowSettings.setCanDrawOverlays(true);
        V_2.b("overlay");
        // Once overlay drawing is allowed, the same call uses a different, nonzero window type.
        assertEquals(2038, ((WindowManager.LayoutParams) V_2.c.get().c.getLayoutParams()).type);
    }
}
