/*
 * Robolectric tests of AdCallbackHolder, whose behaviour depends on the target it wraps and an int
 * kind. For ad targets, each event is checked as a SparseArray message on the target's callback,
 * with the event code under key -99999987. Account kinds are checked through their dialogs, toasts
 * and finished activities. Other kinds cover pair serialization, seed key bytes, the shared bitmap
 * cache, the device id fallback, okhttp hooks and a pay task's loading state.
 */
package flc.ast;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.SparseArray;
import android.widget.TextView;
import app.ads.*;
import app.dispatch.*;
import base.*;
import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.stark.usersys.lib.UserModule;
import com.stark.usersys.lib.user.bean.User;
import com.stark.usersysui.lib.base.*;
import com.stark.usersysui.lib.vip.BaseVipCenterFragment;
import java.net.*;
import java.time.Duration;
import java.util.*;
import java.util.function.Function;
import loader.*;
import okhttp3.*;
import okhttp3.EventListener;
import option.SeedOption;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import seed.SeedSource;

@RunWith(RobolectricTestRunner.class)
public class AdCallbackHolderTest {
  final List<SparseArray<Object>> got = new ArrayList<>();
  final AdError e = new AdError(5, "x");

  static AdCallbackHolder h(Object t, int k) { return new AdCallbackHolder(t, k); }
  /**
   * Clears the log, then returns a callback that appends every message; got::add returns a
   * boolean, which boxes to fit the Object result.
   */
  Function<SparseArray<Object>, Object> cb() { got.clear(); return got::add; }
  /**
   * Compares, in order, the event code under key -99999987 of each recorded message.
   */
  void codes(Object... c) { assertEquals(asList(c), got.stream().map(p -> p.get(-99999987)).toList()); }
  Object at(int i, int k) { return got.get(i).get(k); }
  /**
   * Message i must carry, under key 50006, an AdErrorWrapper around this exact AdError.
   */
  void err(int i) { assertSame(e, ((AdErrorWrapper) at(i, 50006)).error); }

  /**
   * The banner view gets p and L. Under client bidding p later becomes cpm; otherwise L becomes
   * cpmLevel.
   */
  static BannerAdSlot bs(int p, boolean c) {
    var s = new BannerAdSlot(); s.bannerView = new UnifiedBannerView(p, "L");
    var m = s.config.mediationLoader; m.isClientBidding = c; m.isMultiBidding = true;
    return s;
  }

  static void res(BannerAdSlot s, Object... r) {
    var m = s.config.mediationLoader;
    assertEquals(asList(r), asList(m.failCode, m.failMessage, m.successAd));
  }

  @Test public void bannerSlot() {
    var s = bs(-1, true); var h = h(s, 2); s.mGMAd = cb();
    // Kind 2 maps click, close, exposure and leaving the app to 1009, 1014, 1008 and 1016.
    h.onADClicked(); h.onADClosed(); h.onADExposure(); h.onADLeftApplication(); codes(1009, 1014, 1008, 1016);
    // A view value of -1 under client bidding yields cpm 0.0. onNoAD after a receive leaves both
    // fail fields null and successAd set to the slot's callback.
    h.onADReceive(); h.onNoAD(e); assertEquals(0.0, s.cpm, 0); res(s, null, null, s.mGMAd);
    h(s = bs(350, true), 2).onADReceive(); assertEquals(350.0, s.cpm, 0);
    h(s = bs(350, false), 2).onADReceive(); assertEquals("L", s.cpmLevel);
    // A null error records code -1 and a fixed message, and the receive that follows does not set
    // successAd.
    h = h(s = bs(1, false), 2); h.onNoAD(null); h.onADReceive();
    res(s, -1, "\u4f4d\u7f6e\u9519\u8bef", null);
    h(s = bs(1, false), 2).onNoAD(e); res(s, 5, "x", null);
  }

  @Test public void bannerLoader() {
    var l = new BannerAdLoader(); var h = h(l, 5); l.callback = cb();
    l.bannerView = new UnifiedBannerView(1, "a"); h.onADReceive();
    var r = l.result; assertSame(l.bannerView, r.bannerView); r.callback = l.callback;
    h.onADClicked(); h.onADClosed(); h.onADExposure(); h.onADLeftApplication(); h.onNoAD(e); h.onADReceive();
    // Receive, click, close, exposure, leave app, no ad and receive give these codes; the second
    // receive carries a new result object, not r.
    codes(60008, 60004, 60006, 60009, 60012, 60001, 60008);
    assertSame(r, at(0, 50005)); assertNotSame(r, at(6, 50005)); err(5);
  }

  @Test public void interstitial() {
    var s = new InterstitialAdSlot(); h(s, 1).onADClicked(); h(s, 1).onADExposed();
    assertEquals(asList(1, 1), asList(s.clicks, s.shows));
    var l = new InterstitialAdLoader(); var h = h(l, 10); l.callback = cb();
    l.interstitialAD = new UnifiedInterstitialAD(); h.onADReceive();
    var r = l.result; assertSame(l.interstitialAD, r.interstitialAD); r.callback = l.callback;
    h.onADReceive(); h.onADOpened(); h.onADClicked(); h.onADClosed(); h.onADExposure(); h.onADLeftApplication(); h.onNoAD(e);
    // Unlike the banner loader, both receives carry the same result r, and the opened event has
    // its own code, 60011.
    codes(60008, 60008, 60011, 60004, 60006, 60009, 60012, 60001);
    assertEquals(asList(r, r), asList(at(0, 50005), at(1, 50005))); err(7);
  }

  @Test public void nativeAds() {
    var d = new NativeUnifiedADData() {}; var s = new NativeAdSlot(); var h = h(s, 7); s.callback = cb();
    // Four calls give three messages: a null list sends nothing, while an empty list still sends
    // 60000 with an empty list under 50015.
    h.onADLoaded(asList(d)); h.onADLoaded(asList()); h.onADLoaded(null); h.onNoAD(e);
    codes(60000, 60000, 60001); assertEquals(asList(), at(1, 50015)); err(2);
    // Each loaded item is wrapped in a SplashAdSlot whose listener is a new kind 8 holder
    // targeting that wrapper; its click is counted and its exposure sends 60009.
    var w = ((List<SplashAdSlot>) at(0, 50015)).get(0); var wl = (AdCallbackHolder) w.eventListener;
    assertEquals(asList(d, 8, w), asList(w.adData, wl.kind, wl.target));
    w.callback = cb(); wl.onADClicked(); wl.onADExposed();
    assertEquals(1, w.clicks); codes(60009);
    var l = new NativeAdLoader(); l.callback = cb(); h = h(l, 6);
    h.onADLoaded(asList(d)); h.onNoAD(e); codes(60000, 60001); err(1);
    var n = ((List<NativeAdResult>) at(0, 50015)).get(0);
    assertEquals(asList(d, 11), asList(n.adData, ((AdCallbackHolder) n.eventListener).kind));
    n.callback = cb(); n.eventListener.onADClicked(); n.eventListener.onADExposed();
    assertEquals(1, n.clicks); codes(60009);
  }

  @Test public void video() {
    var s = new VideoAdSlot(); var a = h(s, 3); s.tag = "vt";
    a.onVideoInit(); a.onVideoLoading(); a.onVideoReady(); a.onVideoLoaded(1); a.onVideoStart(); a.onVideoClicked();
    a.onVideoStop(); a.onVideoCompleted(); a.onVideoError(e); a.onVideoPause(); a.onVideoResume();
    assertEquals(7, ShadowLog.getLogsForTag("vt").size());
    var l = new VideoAdLoader(); var h = h(l, 9); l.callback = cb();
    // Kind 9 on a loader: six events yield five messages. The error message carries Void.class
    // under -99999985, and the click is counted on the loader.
    h.onVideoCompleted(); h.onVideoError(e); h.onVideoStart(); h.onVideoPause(); h.onVideoResume(); h.onVideoClicked();
    codes(60005, 60010, 60018, 60019, 60020); assertEquals(Void.class, at(1, -99999985)); err(1); assertEquals(1, l.clicks);
  }

  @Test public void reward() {
    var s = new RewardAdSlot(); s.mGMAd = cb(); s.rewardAmount = 5; s.rewardName = "coin";
    // Kind 4 sends 1018 with true, the slot's reward amount and its reward name under 8017, 8018
    // and 8019; kind 12 on a loader sends 60007 with the same map object under 50010.
    var m = new HashMap<String, Object>();     h(s, 4).onReward(m); codes(1018);
    assertEquals(asList(true, 5, "coin"), asList(at(0, 8017), at(0, 8018), at(0, 8019)));
    var l = new RewardAdLoader(); l.callback = cb(); h(l, 12).onReward(m);
    codes(60007); assertSame(m, at(0, 50010));
  }

  /**
   * commitNow adds f before returning, and the dialog opened here gives each account case one
   * showing dialog to check.
   */
  static <T extends BaseUsuFragment> T add(T f) {
    Robolectric.buildActivity(Activity.class).setup().get().getFragmentManager().beginTransaction().add(f, "f").commitNow();
    f.showDialog("w"); return f;
  }

  static boolean shown() { return ShadowDialog.getLatestDialog().isShowing(); }
  static void toast(String t) {
    assertEquals(t, "" + ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText());
  }
  static void closed(String t) { assertFalse(shown()); toast(t); }

  /**
   * Kinds 18 to 21 close the dialog and toast the message when there is no data or false. Kinds 18
   * and 20 finish the screen for a User, with 20 also setting RESULT_OK. Kinds 19 and 21 with true
   * make a further user API call owned by the fragment, and that call's callback closes the
   * dialog. A kind 22 LogoutListener logs out and finishes.
   */
  @Test public void accountResults() {
    var api = UserModule.userApi(); var b = add(new BaseBindPhoneFragment());
    h(b, 18).onResult(0, "m18", null); closed("m18");
    h(b, 18).onResult(0, "", new User(false)); assertTrue(b.getActivity().isFinishing());
    var m = add(new BaseModifyPhoneFragment()); h(m, 19).onResult(0, "m19", false); closed("m19");
    h(m = add(new BaseModifyPhoneFragment()), 19).onResult(0, "", true);
    assertTrue(shown()); assertSame(m, api.lastOwner);
    api.lastCallback.onResult(0, "", null); assertFalse(shown());
    var p = add(new BasePhoneLoginFragment()); h(p, 20).onResult(0, "", new User(false));
    assertEquals(Activity.RESULT_OK, shadowOf(p.getActivity()).getResultCode());
    assertTrue(p.getActivity().isFinishing());
    var u = add(new BaseUserCenterFragment()); h(u, 21).onResult(0, "m21", false); closed("m21");
    h(u, 21).onResult(0, "", true); assertSame(u, api.lastOwner);
    UserModule.userManager().setUser(new User(true)); h(new LogoutListener(u), 22).onResult(0, "", true);
    assertFalse(UserModule.userManager().isLogin()); assertTrue(u.getActivity().isFinishing());
    // Kind 0 on the VIP centre with no list toasts the message and closes the dialog after 500 ms:
    // still showing at 499, gone at 500.
    var v = add(new BaseVipCenterFragment());     h(v, 0).onResult(0, "none", null); toast("none");
    var lp = shadowOf(Looper.getMainLooper());
    lp.idleFor(Duration.ofMillis(499)); assertTrue(shown()); lp.idleFor(Duration.ofMillis(1)); assertFalse(shown());
    v.vipAdapter = new BaseQuickAdapter<>(0) { protected void convert(BaseViewHolder vh, Object o) {} };
    var list = asList((Object) "p"); h(v, 0).onResult(0, "some", list); toast("none");
    assertSame(list, v.vipAdapter.getData()); assertEquals(1, v.listsLoaded);
  }

  @Test public void pairs() {
    var m = new LinkedHashMap<>(); m.put("b", "2"); m.put("a", "1"); var j = h(m, 28).toJsonString();
    assertEquals("[[\"b\",\"2\"],[\"a\",\"1\"]]", j);
    assertEquals("{b=2, a=1}", "" + new AdCallbackHolder(j).target);
    j = "[[\"a\",\"1\"],[\"b\",\"2\"],[\"a\",\"3\"],[\"c\"],[\"d\",\"4\"]]";
    // Reading keeps a repeated key in its first position with its last value, so a=3 stays first.
    // The short pair ["c"] and everything after it, here ["d","4"], are left out.
    assertEquals("{a=3, b=2}", new AdCallbackHolder(j).target.toString());
    assertEquals("[]", h("m", 0).toJsonString());
    // The int constructor alone picks the target: kind 28 gives a LinkedHashMap, kind 5 a
    // LinkedHashSet.
    assertTrue(new AdCallbackHolder(28).target instanceof LinkedHashMap);
    assertTrue(new AdCallbackHolder(5).target instanceof LinkedHashSet);
  }

  static AdCallbackHolder seed(SeedSource s) throws Exception {
    return AdCallbackHolder.buildSeedKey("AB", 0x0807060504030201L, s, (short) 0x1234, new SeedOption());
  }

  @Test public void seedKey() throws Exception {
    var s = new SeedSource((byte) 0, (byte) 0, null) {
      public void ensureReady() { typeCode = 3; flagCode = 4; payload = new byte[] {7, 8, 9}; }
    };
    var h = seed(s); s.payload[0] = 0;
    // Kind 27 yields 27 bytes: 1, the ASCII of AB, and the long written low byte first as 1 to 8.
    // Then come two free bytes, type code 3, flag code 4, the payload, 0x34 and 0x12 for the
    // short, and free bytes with 0 at index 22.
    var r = (byte[]) h.target; assertEquals(27, h.kind);
    assertArrayEquals(new byte[] {1, 'A', 'B', 1, 2, 3, 4, 5, 6, 7, 8, r[11], r[12], 3, 4, 7, 8, 9, 0x34, 0x12,
        r[20], r[21], 0, r[23], r[24], r[25], r[26]}, r);
    assertFalse(Arrays.equals(r, (byte[]) seed(s).target));
  }

  @Test public void instance() {
    AdCallbackHolder.instance = null; var i = AdCallbackHolder.getInstance(); assertSame(i, AdCallbackHolder.getInstance());
    // The singleton's target is the bitmap cache, sized at one eighth of max heap in bytes, since
    // MemoryCache counts each bitmap's byte count.
    assertEquals(Runtime.getRuntime().maxMemory() / 8, ((MemoryCache) i.target).maxSize());
  }

  @Test public void deviceId() {
    var st = new SettingsStore(); var p = RuntimeEnvironment.getApplication().getSharedPreferences("t", 0);
    var h = h(p, 0); AppContext.instance.store = st; assertEquals("0", h.getDeviceId());
    st.deviceId = "id"; assertEquals("id", h.getDeviceId());
    p.edit().putString("device_id", "pd").commit();
    // An empty, null or "0" store value falls back to the device_id preference.
    for (var v : new String[] {"", null, "0"}) { st.deviceId = v; assertEquals("pd", h.getDeviceId()); }
  }

  @Test public void okhttp() {
    var c = new OkHttpClient();
    var r = new Route(new Address("h", 80, c.dns(), c.socketFactory(), null, null, null, c.proxyAuthenticator(),
        null, c.protocols(), c.connectionSpecs(), c.proxySelector()), Proxy.NO_PROXY, new InetSocketAddress(0));
    var h = new AdCallbackHolder(0); var set = (Set<Object>) h.target;
    set.add(r); h.removeRoute(r); assertTrue(set.isEmpty());
    // With an EventListener target, create() returns that same listener for the call.
    assertSame(EventListener.NONE, h(EventListener.NONE, 0).create(c.newCall(new Request.Builder().url("http://h/").build())));
  }

  @Test public void dismiss() { var t = new PayTask(); h(t, 0).onDismiss(); assertTrue(t.loadingDismissed); }
}
