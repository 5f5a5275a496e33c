/*
 * Checks pieces of the payment web page on a bare Activity: the loading dialog run by
 * DialogRunnable on a PayContext, JsCallback's script call back into the page, and
 * PayWebChromeClient's handling of progress, titles and prompts. web builds a PayWebView wired by
 * hand with an ActivityRef holding a TitleBar and a horizontal ProgressBar, which are the fields
 * the callbacks below update.
 */
package flc.ast;

import static android.view.View.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.JsPromptResult;
import android.widget.ProgressBar;

import app.pay.*;
import com.hjq.bar.TitleBar;
import java.time.Duration;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowJsPromptResult;
import org.robolectric.shadows.ShadowJsResult;

@RunWith(RobolectricTestRunner.class)
public class PayPageTest {
    private final Activity act = Robolectric.buildActivity(Activity.class).setup().get();

    private PayWebView web() {
        PayWebView w = new PayWebView(act);
        w.activityRef = new ActivityRef(act, new TitleBar(act));
        w.progressBar = new ProgressBar(act, null, android.R.attr.progressBarStyleHorizontal);
        return w;
    }

    @Test
    public void loadingDialogShowsOnceClosesOnTimeoutAndOnRequest() {
        PayContext pc = new PayContext(act, "order");
        // Code 1 before any dialog exists leaves pc.dialog null; code 0 run twice must still show
        // only one non-cancelable dialog and queue message 1 on the handler.
        new DialogRunnable(pc, 1).run();
        assertNull(pc.dialog);
        new DialogRunnable(pc, 0).run();
        new DialogRunnable(pc, 0).run();
        assertTrue(pc.dialog.isShowing());
        assertFalse(shadowOf(pc.dialog).isCancelable());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertTrue(pc.handler.hasMessages(1));
        // The dialog closes itself once 10000 ms have passed, and not at 9900 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9900));
        assertTrue(pc.dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(pc.dialog.isShowing());

        new DialogRunnable(pc, 0).run();
        assertTrue(pc.dialog.isShowing());
        // Code 2 closes the dialog at once and removes the pending message 1; a later code 1
        // leaves it closed.
        new DialogRunnable(pc, 2).run();
        assertFalse(pc.dialog.isShowing());
        assertFalse(pc.handler.hasMessages(1));
        new DialogRunnable(pc, 1).run();
        assertFalse(pc.dialog.isShowing());
    }

    @Test
    public void jsCallbackRunsOnceWithoutQuotesAndNotOnAGoneView() throws Exception {
        PayWebView w = web();
        // Single quotes are dropped from the id and the result, so "i'd" and "it's" become id and
        // its in the evaluated script.
        JsCallback cb = new JsCallback(w, "pay", "i'd");
        cb.invokeCallback(new JSONObject().put("r", "it's"));
        String js = "javascript:window.AlipayJSBridge.callBackFromNativeFunc('id','{\"r\":\"its\"}');";
        assertEquals(js, shadowOf(w).getLastEvaluatedJavascript());
        // A second call on the same callback evaluates nothing new, and a callback whose view
        // reference was cleared evaluates nothing.
        cb.invokeCallback(new JSONObject().put("r", "again"));
        assertEquals(js, shadowOf(w).getLastEvaluatedJavascript());
        JsCallback gone = new JsCallback(w, "pay", "x");
        gone.webRef.clear();
        gone.invokeCallback(new JSONObject());
        assertEquals(js, shadowOf(w).getLastEvaluatedJavascript());
    }

    @Test
    public void chromeClientDrivesProgressTitleAndResultPrompt() {
        PayWebView w = web();
        PayWebChromeClient c = new PayWebChromeClient(w);
        ProgressBar bar = w.progressBar;
        w.config.progressEnabled = true;
        bar.setVisibility(INVISIBLE);
        // With progress enabled, the bar shows values up to 90 and turns invisible at 91; with
        // progress disabled, it is gone.
        c.onProgressChanged(w, 90);
        assertEquals(VISIBLE, bar.getVisibility());
        assertEquals(90, bar.getProgress());
        c.onProgressChanged(w, 91);
        assertEquals(INVISIBLE, bar.getVisibility());
        w.config.progressEnabled = false;
        c.onProgressChanged(w, 50);
        assertEquals(GONE, bar.getVisibility());

        // Loading the Cashier page first gives the client something to compare titles with: a URL
        // title and the title Cashier leave the toolbar unchanged, while Pay replaces it.
        w.loadUrl("https://pay.example/page/Cashier");
        CharSequence title = w.activityRef.toolbar.getTitle().getText();
        c.onReceivedTitle(w, "https://pay.example/x");
        c.onReceivedTitle(w, "Cashier");
        assertEquals(title.toString(), w.activityRef.toolbar.getTitle().getText().toString());
        c.onReceivedTitle(w, "Pay");
        assertEquals("Pay", w.activityRef.toolbar.getTitle().getText().toString());

        // Both prompts are handled and cancelled, but only the message that starts with <head>
        // finishes the activity once the looper runs.
        assertTrue(prompt(c, w, "x sdk_result_code:9000"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(act.isFinishing());
        assertTrue(prompt(c, w, "<head>sdk_result_code:9000"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(act.isFinishing());
    }

    /**
     * Sends msg as a prompt, checks that the prompt result was cancelled, and returns whether the
     * client handled it.
     */
    private boolean prompt(PayWebChromeClient c, PayWebView w, String msg) {
        JsPromptResult r = ShadowJsPromptResult.newInstance();
        boolean ok = c.onJsPrompt(w, "u", msg, "", r);
        assertTrue(((ShadowJsResult) Shadow.extract(r)).wasCancelled());
        return ok;
    }
}
