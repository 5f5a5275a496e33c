/*
 * Robolectric tests of DispatchRunnable, which runs one job on the object it wraps, picked by an
 * int tag. Each test builds a target, runs the job directly or on a thread and checks its effect.
 * The effects covered are pool cleanup, a thread name, a countdown view, counters sent and reset,
 * stored network state, a crash upload, reflective calls, ad objects cleared, and dialogs and
 * screens closed.
 */
package flc.ast;

import static android.os.Looper.getMainLooper;
import static java.lang.Thread.State.TIMED_WAITING;
import static org.junit.Assert.*;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.net.ConnectivityManager;
import android.util.Size;
import android.view.View;
import android.widget.TextView;
import app.dispatch.*;
import app.pay.ActivityRef;
import com.alipay.sdk.app.H5PayActivity;
import com.hjq.bar.TitleBar;
import com.kwad.sdk.api.*;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.stark.picselect.activity.BaseSelectActivity;
import com.stark.usersysui.lib.base.BasePhoneCodeFragment;
import common.AppGlobals;
import flc.ast.activity.MemoActivity;
import flc.ast.fragment.EmailFragment;
import helper.*;
import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.*;
import java.util.function.BooleanSupplier;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import reflection.ReflectionHelper;
import report.ErrorReporter;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
  private final Context ctx = AppGlobals.get();

  private static void run(Object target, int tag) {
    new DispatchRunnable(target, tag).run();
  }

  /**
   * Polls every 5 ms for at most 2000 tries, about ten seconds, and returns quietly on timeout so
   * the next assert reports the failure.
   */
  private static void until(BooleanSupplier c) throws Exception {
    for (int i = 0; !c.getAsBoolean() && i < 2000; i++) Thread.sleep(5);
  }

  /**
   * True only when every given connection's socket is closed, and true for no arguments.
   */
  private static boolean closed(O1.k... ks) {
    for (O1.k k : ks) if (!k.socket().isClosed()) return false;
    return true;
  }

  @Test
  public void poolCleanupEvictsWaitsAndStops() throws Exception {
    long now = System.nanoTime(), hour = 3_600_000_000_000L;
    O1.l_2 pool = new O1.l_2(1, hour);
    pool.e = true;
    O1.k[] k = new O1.k[4];
    // k0 and k1 went idle two hours ago, past the one-hour keep-alive; k2 and k3 went idle 1 ns
    // and 0 ns ago. k1 gets a call, so it is in use.
    for (int i = 0; i < 4; i++) pool.c.add(k[i] = new O1.k(new java.net.Socket(), now - (i < 2 ? 2 * hour : 3 - i)));
    k[1].calls.add(1);
    Thread t = new Thread(new DispatchRunnable(pool, 2));
    t.start();
    until(() -> t.getState() == TIMED_WAITING);
    // The first pass closes k0 and, of the two fresh idle connections, k2, keeps k3 and the busy
    // k1, then waits with a timeout.
    assertTrue(closed(k[0], k[2]));
    assertFalse(k[1].socket().isClosed() || k[3].socket().isClosed());
    t.interrupt();
    // An interrupt wakes the loop early; that pass closes k3 but not the busy k1.
    until(() -> closed(k[3]) && t.getState() == TIMED_WAITING);
    assertFalse(k[1].socket().isClosed());
    // notifyAll needs the pool's monitor. Freeing k1 and waking the thread lets the last pass
    // close it, empty the pool, clear pool.e and end.
    synchronized (pool) {
      k[1].calls.clear();
      pool.notifyAll();
    }
    t.join(10000);
    assertFalse(t.isAlive() || pool.e);
    assertTrue(closed(k) && pool.c.isEmpty());
  }

  @Test
  public void pingNamesThreadAndRestoresIt() {
    String w = Thread.currentThread().getName();
    String[] seen = new String[1];
    R1.o_2 c = new R1.o_2("h2", null) {
      public void m(boolean reply, int p1, int p2) {
        seen[0] = Thread.currentThread().getName() + reply + p1 + p2;
        throw new IllegalStateException();
      }
    };
    // Tag 3 renames the thread to OkHttp h2 ping while calling m(false, 0, 0), and restores the
    // old name even when m throws.
    assertThrows(IllegalStateException.class, () -> run(c, 3));
    assertEquals("OkHttp h2 pingfalse00", seen[0]);
    assertEquals(w, Thread.currentThread().getName());
  }

  @Test
  public void resendCountsDownEverySecond() {
    Activity a = start(Activity.class);
    BasePhoneCodeFragment f = new BasePhoneCodeFragment();
    a.getFragmentManager().beginTransaction().add(f, "c").commitNow();
    TextView v = f.resendView = new TextView(a);
    v.setEnabled(false);
    BasePhoneCodeFragment.n(f, 2);
    // After n(f, 2), tag 19 shows Resend 1 and keeps the view disabled. One second later the text
    // is Resend with no number and the view is enabled.
    run(f, 19);
    assertEquals("Resend 1", v.getText().toString());
    shadowOf(getMainLooper()).idleFor(Duration.ofMillis(999));
    assertFalse(v.isEnabled());
    shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
    assertEquals("Resend ", v.getText().toString());
    assertTrue(v.isEnabled());
  }

  private static int counters(boolean set) throws Exception {
    int sum = 0;
    for (char c = 'l'; c <= 'w'; c++) {
      // Sets the twelve static fields l to w to 1 through 12, since 'l' - 'k' is 1 and 'w' - 'k'
      // is 12.
      if (set) d2.a_2.class.getField("" + c).setInt(null, c - 'k');
      sum += d2.a_2.class.getField("" + c).getInt(null);
    }
    return sum;
  }

  @Test
  public void identifierCountersAreSentOnceAndReset() throws Exception {
    d2.a_2.k = new d2.a_2(ctx);
    var sent = shadowOf(ctx.getContentResolver()).getInsertStatements();
    counters(true);
    run(null, 20);
    assertEquals(0, counters(false));
    assertEquals(1, sent.size());
    assertEquals("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo", sent.get(0).getUri().toString());
    ContentValues cv = sent.get(0).getBulkContentValues()[0];
    // oaid joins l, m, r, s as 1,2,7,8; vaid joins n, o, t, u; aaid joins p, q, v, w. After the
    // send all counters read 0, and a row is still sent when only s is non-zero.
    assertEquals("1,2,7,8|3,4,9,10|5,6,11,12", cv.get("oaid") + "|" + cv.get("vaid") + "|" + cv.get("aaid"));
    d2.a_2.s = 8;
    run(null, 20);
    assertEquals(0, counters(false));
    assertEquals("0,0,0,8", sent.get(1).getBulkContentValues()[0].get("oaid"));
  }

  private void network(Runnable r, boolean expected) {
    ActivityHelper h = ActivityHelper.of(ctx);
    // Seeding the opposite value proves the job wrote lastAvailable, and a new helper from of()
    // shows the job released the old one for ctx.
    Q.c_2.lastAvailable = !expected;
    r.run();
    assertEquals(expected, Q.c_2.lastAvailable);
    assertNotSame(h, ActivityHelper.of(ctx));
  }

  @Test
  public void networkStateIsStoredAndHelperReleased() {
    network(new DispatchRunnable(ctx, 25), true);
    shadowOf((ConnectivityManager) ctx.getSystemService("connectivity")).setActiveNetworkInfo(null);
    network(new DispatchRunnable(ctx, 25), false);
    network(new DispatchRunnable(), false);
  }

  @Test
  public void crashReportIsSentDirect() throws Exception {
    run(new JSONObject("{\"k\":1}"), 26);
    assertEquals("https://apmplus.volces.com/apm/collect/crash", x.b_2.lastUrl);
    // Tag 26 posts the JSON with upload_scene set to direct appended.
    assertEquals("{\"k\":1,\"upload_scene\":\"direct\"}", x.b_2.lastBody);
  }

  @Test
  public void reflectiveCallRunsOrReportsItsError() {
    ErrorReporter.last = null;
    List<Object> list = new ArrayList<>();
    run(new ReflectionHelper(list, "add", "x"), 27);
    assertEquals(List.of("x"), list);
    assertNull(ErrorReporter.last);
    run(new ReflectionHelper(list, "no"), 27);
    // Tag 27 invokes the named method; a missing one is reported to ErrorReporter as
    // NoSuchMethodException instead of being thrown.
    assertTrue(ErrorReporter.last instanceof NoSuchMethodException);
  }

  @Test
  public void adTagsDoTheirJob() {
    UnifiedInterstitialAD win = new UnifiedInterstitialAD();
    run(new BiddingAd(win, 12.9), 0);
    assertEquals(12, (int) win.winPrice);
    b.d_2 d = new b.d_2();
    d.c = new KsDrawAd();
    d.e = new Size(3, 4);
    d.g = new WeakReference<>(null);
    run(d, 5);
    // With no context in d.g, tag 5 leaves d.d and renderedSize null; with ctx it builds d.d in
    // ctx and records d.e as renderedSize.
    assertNull(d.d);
    assertNull(d.renderedSize);
    d.g = new WeakReference<>(ctx);
    run(d, 5);
    assertSame(ctx, d.d.getContext());
    assertEquals(d.e, d.renderedSize);
    b.C_2 n = new b.C_2();
    KsNativeAd na = n.c = new KsNativeAd();
    b.N_2 f = new b.N_2();
    KsFullScreenVideoAd fa = f.c = new KsFullScreenVideoAd();
    b.Y y = new b.Y();
    KsInterstitialAd ya = y.c = new KsInterstitialAd();
    b.j0_2 j = new b.j0_2();
    KsRewardVideoAd ja = j.c = new KsRewardVideoAd();
    na.listener = fa.listener = ya.listener = ja.listener = 1;
    for (int i = 0; i < 2; i++) {
      run(n, 8);
      run(f, 9);
      run(y, 11);
      run(j, 12);
    }
    // Tags 8, 9, 11 and 12 null each holder's ad and that ad's listener, and a second run on the
    // cleared holders also completes.
    assertEquals(Collections.nCopies(8, null),
        Arrays.asList(n.c, f.c, y.c, j.c, na.listener, fa.listener, ya.listener, ja.listener));
    b.r_2 r = new b.r_2();
    b.y_2 w = new b.y_2();
    b.T_2 t = new b.T_2();
    run(r, 6);
    run(w, 7);
    run(t, 10);
    assertEquals("111", "" + r.bCalls + w.bCalls + t.bCalls);
  }

  private static void closes(Runnable show, Object target, int tag) {
    show.run();
    Dialog d = ShadowDialog.getLatestDialog();
    assertTrue(d.isShowing());
    run(target, tag);
    assertFalse(d.isShowing());
  }

  private static Activity start(Class<? extends Activity> c) {
    return buildActivity(c).setup().get();
  }

  @Test
  public void screenTagsDoTheirJob() {
    BaseSelectActivity pick = (BaseSelectActivity) start(BaseSelectActivity.class);
    closes(pick::showLoadingDialog, pick, 1);
    Activity h5 = start(H5PayActivity.class), a = start(Activity.class);
    run(h5, 4);
    run(a, 13);
    run(new ActivityRef(pick, null), 23);
    // myBean is static, so clearing it starts both memo screens without a bean.
    MemoActivity.myBean = null;
    MemoActivity m = (MemoActivity) start(MemoActivity.class), m2 = (MemoActivity) start(MemoActivity.class);
    closes(() -> m.showDialog("s"), m, 14);
    closes(() -> m2.showDialog("s"), new ActivityHelper(m2, 15), 15);
    // Tag 1 closes the picker's dialog, and tags 1, 4, 13, 23, 14 and 15 finish their screens. Tag
    // 23 reaches the activity through ActivityRef and tag 15 through ActivityHelper.
    for (Activity x : new Activity[] {pick, h5, a, m, m2}) assertTrue(x.isFinishing());
    Activity home = StartTest.launch().get();
    home.findViewById(R.id.tabEmail).performClick();
    shadowOf(getMainLooper()).idle();
    EmailFragment e = (EmailFragment) home.getFragmentManager().getFragments().get(1);
    // Opening the mail tab leaves a dialog showing, which tag 21 closes; tag 22 closes one opened
    // by showDialog.
    closes(() -> {}, e, 21);
    closes(() -> e.showDialog("s"), e, 22);
    View v = new View(a);
    v.setEnabled(false);
    run(v, 24);
    assertTrue(v.isEnabled());
    FlagHolder fh = new FlagHolder();
    fh.flag = true;
    run(fh, 28);
    assertFalse(fh.flag);
    TitleBar bar = new TitleBar(a);
    run(bar, 99);
    bar.layout(0, 0, 50, 10);
    // Tag 99 makes the title's max width follow the bar's width: a 50-pixel layout gives 50.
    assertEquals(50, bar.getTitle().getMaxWidth());
  }
}
