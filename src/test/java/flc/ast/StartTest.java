/*
 * Holds the shared entry helpers that other tests call as static methods: launch walks from the
 * splash screen to a running HomeActivity, and tap clicks a view only after checking that it spans
 * its parent. The one test here checks that the two bottom tabs switch which fragment is visible.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.SplashActivity;
import flc.ast.fragment.EmailFragment;
import flc.ast.fragment.MemoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Launches the app as a person does and follows it to the home screen. */
    public static ActivityController<HomeActivity> launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash must have started the next screen and be finishing; its intent is reused so
        // HomeActivity gets whatever it carries.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertTrue(splash.isFinishing());
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, next).setup();
        // Draining the looper lets work posted during setup finish before callers inspect the
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** Taps an image button behind its label: only an image that fills the label's frame is hit. */
    public static void tap(View button) {
        assertEquals(((View) button.getParent()).getWidth(), button.getWidth());
        button.performClick();
    }

    @Test
    public void splashReachesHomeAndTabsShowTheirFragments() {
        HomeActivity home = launch().get();
        // Home opens on the memo tab; clicking a tab and draining the looper shows that tab's
        // fragment and marks the tab selected.
        assertEquals(MemoFragment.class, visibleFragment(home).getClass());
        home.findViewById(R.id.tabEmail).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(EmailFragment.class, visibleFragment(home).getClass());
        assertTrue(home.findViewById(R.id.tabEmail).isSelected());
        home.findViewById(R.id.tabMemo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MemoFragment.class, visibleFragment(home).getClass());
    }

    /**
     * Returns the one visible framework fragment, or null when none is visible; two visible
     * fragments fail the assertion.
     */
    private static android.app.Fragment visibleFragment(Activity home) {
        android.app.Fragment shown = null;
        for (android.app.Fragment f : home.getFragmentManager().getFragments()) {
            if (f.isVisible()) {
                assertEquals(null, shown);
                shown = f;
            }
        }
        return shown;
    }
}
