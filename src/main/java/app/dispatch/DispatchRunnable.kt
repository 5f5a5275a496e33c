/*
 * Runs one of many unrelated background or UI tasks, chosen by the integer tag given at
 * construction, against a single untyped target object. The run method switches on the tag, casts
 * the target to the type that case expects, and performs that case's work. Most cases are one-shot
 * cleanups such as finishing an activity, dismissing a dialog or detaching an ad listener. A few
 * loop or repeat: the cleanup case keeps evicting and waiting until its pool is empty, and the
 * countdown case reposts itself every second.
 */
package app.dispatch

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.core.app.NotificationManagerCompat
import androidx.core.view.ViewCompat

import com.alipay.sdk.app.H5PayActivity
import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog
import com.bytedance.sdk.component.utils.pl
import com.hjq.bar.TitleBar
import com.kwad.sdk.api.KsFullScreenVideoAd
import com.kwad.sdk.api.KsInterstitialAd
import com.kwad.sdk.api.KsNativeAd
import com.kwad.sdk.api.KsRewardVideoAd
import com.stark.picselect.activity.BaseSelectActivity
import com.stark.usersysui.lib.base.BasePhoneCodeFragment

import common.AppGlobals

import flc.ast.R
import flc.ast.activity.MemoActivity
import flc.ast.fragment.EmailFragment

import helper.ActivityHelper
import helper.FlagHolder

import java.lang.ref.WeakReference
import java.util.ArrayDeque

import org.json.JSONException
import org.json.JSONObject

import app.pay.ActivityRef
import reflection.ReflectionHelper
import report.ErrorReporter

/**
 * Each tag fixes the type the target must have; a mismatched target fails with a
 * ClassCastException only when run executes, not at construction. The target stays mutable so a
 * caller can rebind it before posting.
 */
class DispatchRunnable(
    var target: Any?,
    val tag: Int
) : Runnable {
    /**
     * A runnable built this way has no target and takes the network-check path; that case accepts
     * a null context and then reports no network.
     */
    constructor() : this(null, 25)

    /**
     * The text becomes the target of the toast case, which casts it back to CharSequence as the
     * message.
     */
    constructor(target: CharSequence) : this(target, 16)

    override fun run() {
        when (tag) {
            // Evicts idle connections and waits until the next cleanup is due.
            2 -> while (true) {
                // The pool is both the lock for the scan and the monitor for the wait, so code
                // that changes the pool under the same lock can wake this loop early.
                val pool = target as O1.l_2
                val now = System.nanoTime()
                var waitNanos = 0L
                var longestIdle: O1.k? = null
                var evict = false
                synchronized(pool) {
                    var longestIdleNanos = Long.MIN_VALUE
                    var idleCount = 0
                    var inUseCount = 0
                    for (connection in pool.c as ArrayDeque<O1.k>) {
                        // A positive result from pool.c counts the connection as in use, so only
                        // the remaining connections compete for the longest idle time.
                        if (pool.c(connection, now) > 0) {
                            inUseCount++
                            continue
                        }
                        idleCount++
                        val idleNanos = now - connection.o
                        if (idleNanos > longestIdleNanos) {
                            longestIdle = connection
                            longestIdleNanos = idleNanos
                        }
                    }
                    waitNanos = pool.a
                    // Nothing is evicted while the oldest idle time is under pool.a and the idle
                    // count is within pool.f. For example, if pool.a were 300 and the longest idle
                    // time 100, the loop would wait 200 more. With no idle connections but some in
                    // use, it waits the full pool.a. With no connections at all, it clears pool.e
                    // and stops the loop.
                    if (longestIdleNanos < waitNanos && idleCount <= pool.f) {
                        if (idleCount > 0) {
                            waitNanos -= longestIdleNanos
                        } else if (inUseCount == 0) {
                            pool.e = false
                            waitNanos = -1L
                        }
                    } else {
                        // Exceeding either limit removes the longest-idle connection inside the
                        // lock, so no other thread can hand it out while its socket is being
                        // handled.
                        pool.c.remove(longestIdle)
                        evict = true
                    }
                }
                if (evict) {
                    // The socket is handed to M1.b_2.d outside the lock. A zero wait then rescans
                    // at once, because more connections may still be over the limits.
                    M1.b_2.d(longestIdle!!.socket())
                    waitNanos = 0L
                }
                if (waitNanos == -1L) return
                try {
                    val waitMillis: Long = waitNanos / 1000000L
                    synchronized(pool) {
                        // Object.wait takes milliseconds plus a nanosecond remainder, so the wait
                        // is split: 2,500,000 ns becomes 2 ms and 500,000 ns. A zero total skips
                        // the wait, since wait(0, 0) would block until notified.
                        val nanos = (waitNanos - 1000000L * waitMillis).toInt()
                        if (waitMillis > 0L || nanos > 0) {
                            (pool as Object).wait(waitMillis, nanos)
                        }
                    }
                } catch (e: InterruptedException) {
                    // After an interrupt, pool.b runs and the loop keeps going instead of exiting.
                    pool.b()
                }
            }
            17 -> (target as com.blankj.utilcode.util.T_2).a()
            13 -> (target as Activity).finish()
            10 -> (target as b.T_2).b()
            6 -> (target as b.r_2).b()
            7 -> (target as b.y_2).b()
            23 -> (target as ActivityRef).activity.finish()
            22 -> (target as EmailFragment).dismissDialog()
            21 -> (target as EmailFragment).dismissDialog()
            18 -> (target as com.blankj.utilcode.util.T_2).a()
            14 -> {
                val activity = target as MemoActivity
                // The dialog is dismissed before the activity finishes, so its window is not left
                // attached to a finishing activity.
                activity.dismissDialog()
                activity.finish()
            }
            1 -> (target as BaseSelectActivity).dismissLoadingDialog()
            24 -> (target as View).setEnabled(true)
            15 -> {
                val helper = target as ActivityHelper
                (helper.activity as MemoActivity).dismissDialog()
                (helper.activity as MemoActivity).finish()
            }
            27 -> try {
                // Failures are reported instead of rethrown, so an error here does not escape into
                // whatever thread runs this task.
                ReflectionHelper.execute(target as ReflectionHelper?)
            } catch (e: Exception) {
                ErrorReporter.report(e)
            }
            26 -> {
                val json = target as JSONObject
                i0.c_2.c.b()
                try {
                    // A failed put is only logged through pl.xj; the payload is sent either way,
                    // just without the scene field.
                    json.put("upload_scene", "direct")
                } catch (e: JSONException) {
                    pl.xj(e)
                }
                x.b_2.i("https://apmplus.volces.com/apm/collect/crash", json.toString(), true)
            }
            25 -> {
                val context = target as Context?
                try {
                    try {
                        val store = Q.c_2()
                        store.a = context
                        var available = false
                        try {
                            // Any exception while reading connectivity leaves the value false, so
                            // the store is told there is no network rather than the step failing.
                            val systemService = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                            if (systemService != null) {
                                val activeNetworkInfo = systemService.activeNetworkInfo
                                if (activeNetworkInfo != null && activeNetworkInfo.isAvailable) {
                                    available = true
                                }
                            }
                        } catch (e: Exception) {
                        }
                        store.d(available)
                    } catch (e: Throwable) {
                        i0.c_2.a
                    }
                } finally {
                    // The release runs in the finally block, so it happens whether the check
                    // succeeds, fails or receives a null context.
                    ActivityHelper.of(AppGlobals.get()).release()
                }
            }
            // Uploads the collected identifier counters and resets them.
            20 -> {
                // The upload happens only if at least one of the twelve counters is non-zero;
                // otherwise the counters are left untouched.
                if (d2.a_2.l + d2.a_2.m + d2.a_2.r + d2.a_2.s + (d2.a_2.n + d2.a_2.o + d2.a_2.t + d2.a_2.u) + (d2.a_2.p + d2.a_2.q + d2.a_2.v + d2.a_2.w) > 0) {
                    val values = ContentValues()
                    // Each identifier type gets its own four counters, combined by d2.a_2.a into
                    // one value per column.
                    values.put("oaid", d2.a_2.a(target as d2.a_2?, d2.a_2.l, d2.a_2.m, d2.a_2.r, d2.a_2.s))
                    values.put("vaid", d2.a_2.a(target as d2.a_2?, d2.a_2.n, d2.a_2.o, d2.a_2.t, d2.a_2.u))
                    values.put("aaid", d2.a_2.a(target as d2.a_2?, d2.a_2.p, d2.a_2.q, d2.a_2.v, d2.a_2.w))
                    val store = d2.a_2.k
                    val uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo")
                    if (uri != null) {
                        try {
                            // An insert failure is only logged. The counters below are still
                            // reset, so the counts from that run are dropped rather than retried.
                            Log.d("VMS_SDK_DB", "insert:" + store.a.contentResolver.bulkInsert(uri, arrayOf(values)))
                        } catch (e: Exception) {
                            Log.e("VMS_SDK_DB", "return insert is error")
                        }
                    }
                    // All twelve counters are zeroed, so the next upload counts only events
                    // recorded after this one.
                    d2.a_2.q = 0
                    d2.a_2.p = 0
                    d2.a_2.o = 0
                    d2.a_2.n = 0
                    d2.a_2.m = 0
                    d2.a_2.l = 0
                    d2.a_2.w = 0
                    d2.a_2.v = 0
                    d2.a_2.u = 0
                    d2.a_2.t = 0
                    d2.a_2.s = 0
                    d2.a_2.r = 0
                }
            }
            9 -> {
                val loader = target as b.N_2
                MediationApiLog.i("TMe", "ks_KsFullVideoLoader onDestroy")
                val ad: KsFullScreenVideoAd? = loader.c
                if (ad != null) {
                    // The listener is detached before the reference is dropped. Because of the
                    // null check, running this case again does nothing.
                    ad.setFullScreenVideoAdInteractionListener(null)
                    loader.c = null
                }
            }
            12 -> {
                val loader = target as b.j0_2
                val ad: KsRewardVideoAd? = loader.c
                if (ad != null) {
                    ad.setRewardAdInteractionListener(null)
                    loader.c = null
                }
            }
            11 -> {
                val loader = target as b.Y
                val ad: KsInterstitialAd? = loader.c
                if (ad != null) {
                    ad.setAdInteractionListener(null)
                    loader.c = null
                }
            }
            8 -> {
                val holder = target as b.C_2
                val ad: KsNativeAd? = holder.c
                if (ad != null) {
                    ad.setVideoPlayListener(null)
                    holder.c = null
                }
            }
            5 -> {
                val loader = target as b.d_2
                if (loader.c != null) {
                    // The context is held weakly. If it has already been collected, nothing is
                    // rendered and no success is reported.
                    val context = loader.g.get()
                    if (context != null) {
                        loader.d = loader.c.getDrawView(context)
                        // Success is reported with the size of loader.e, and only after the draw
                        // view was created from a live context.
                        loader.notifyRenderSuccess(loader.e.getWidth(), loader.e.getHeight())
                    }
                }
            }
            4 -> (target as H5PayActivity).finish()
            // Counts the resend timer down once per second.
            19 -> {
                val fragment = target as BasePhoneCodeFragment
                // The count drops by one each tick. Starting at 3, the button shows 2 and then 1,
                // and on the tick that reaches 0 it is re-enabled with an empty count.
                BasePhoneCodeFragment.n(fragment, BasePhoneCodeFragment.j(fragment) - 1)
                if (BasePhoneCodeFragment.j(fragment) <= 0) {
                    BasePhoneCodeFragment.l(fragment).setEnabled(true)
                    BasePhoneCodeFragment.l(fragment).setText(fragment.getString(R.string.resend_count, ""))
                } else {
                    BasePhoneCodeFragment.l(fragment)
                        .setText(fragment.getString(R.string.resend_count, BasePhoneCodeFragment.j(fragment).toString()))
                    // The same instance is reposted, so the countdown goes on until the count
                    // reaches zero or the posted callback is removed.
                    BasePhoneCodeFragment.k(fragment).postDelayed(this, 1000L)
                }
            }
            3 -> {
                val connection = target as R1.o_2
                val pingName = "OkHttp ${connection.c} ping"
                val thread = Thread.currentThread()
                val oldName = thread.name
                // The thread is renamed only while the ping runs, and the finally block restores
                // the old name even if m throws.
                thread.name = pingName
                try {
                    connection.m(false, 0, 0)
                } finally {
                    thread.name = oldName
                }
            }
            // Builds the toast view with the configured style and shows it.
            16 -> {
                com.blankj.utilcode.util.N_2.a(com.blankj.utilcode.util.b_2(1))
                val defaultMaker = com.blankj.utilcode.util.V_2.b
                val toast: com.blankj.utilcode.util.Q_2
                // With notifications enabled and no overlay permission, the toast is built with
                // U_2. Otherwise a window type is picked by API level: TYPE_TOAST below 25,
                // TYPE_APPLICATION_OVERLAY from 26 with overlay permission, TYPE_PHONE on 25 with
                // overlay permission, and T_2(defaultMaker, 0) when there is no permission.
                if (NotificationManagerCompat.from(com.blankj.utilcode.util.i.i()).areNotificationsEnabled()
                    && !Settings.canDrawOverlays(com.blankj.utilcode.util.i.i())
                ) {
                    toast = com.blankj.utilcode.util.U_2(defaultMaker)
                } else {
                    val sdkInt = Build.VERSION.SDK_INT
                    toast = if (sdkInt < Build.VERSION_CODES.N_MR1) {
                        com.blankj.utilcode.util.T_2(WindowManager.LayoutParams.TYPE_TOAST)
                    } else if (Settings.canDrawOverlays(com.blankj.utilcode.util.i.i())) {
                        if (sdkInt >= Build.VERSION_CODES.O) {
                            com.blankj.utilcode.util.T_2(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)
                        } else {
                            com.blankj.utilcode.util.T_2(WindowManager.LayoutParams.TYPE_PHONE)
                        }
                    } else {
                        com.blankj.utilcode.util.T_2(defaultMaker, 0)
                    }
                }
                // The new toast is held weakly in V_2.c, so that static field does not keep the
                // toast or its view alive.
                com.blankj.utilcode.util.V_2.c = WeakReference(toast)
                val maker = toast.b
                val isDark = "dark".equals(null)
                val text = target as CharSequence?
                val drawables = maker.a
                val view: View?
                if (!isDark && !"light".equals(null) && drawables[0] == null && drawables[1] == null
                    && drawables[2] == null && drawables[3] == null
                ) {
                    view = null
                } else {
                    view = (com.blankj.utilcode.util.i.i().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                        .inflate(R.layout.toast_view, null)
                    val messageView = view.findViewById<TextView>(android.R.id.message)
                    if ("dark".equals(null)) {
                        (view.background.mutate() as GradientDrawable).setColor(Color.parseColor("#BB000000"))
                        messageView.setTextColor(Color.WHITE)
                    }
                    messageView.text = text
                    if (drawables[0] != null) {
                        val iconView = view.findViewById<View>(R.id.utvLeftIconView)
                        ViewCompat.setBackground(iconView, drawables[0])
                        iconView.visibility = View.VISIBLE
                    }
                    if (drawables[1] != null) {
                        val iconView = view.findViewById<View>(R.id.utvTopIconView)
                        ViewCompat.setBackground(iconView, drawables[1])
                        iconView.visibility = View.VISIBLE
                    }
                    if (drawables[2] != null) {
                        val iconView = view.findViewById<View>(R.id.utvRightIconView)
                        ViewCompat.setBackground(iconView, drawables[2])
                        iconView.visibility = View.VISIBLE
                    }
                    if (drawables[3] != null) {
                        val iconView = view.findViewById<View>(R.id.utvBottomIconView)
                        ViewCompat.setBackground(iconView, drawables[3])
                        iconView.visibility = View.VISIBLE
                    }
                }
                if (view != null) {
                    toast.c = view
                    toast.a.setView(view)
                    toast.c()
                } else {
                    val current = toast.a.view
                    toast.c = current
                    // If the existing view is missing or has no message text view, the toast
                    // layout is inflated instead, so the text assignment below always finds a
                    // target view.
                    if (current == null || current.findViewById<View>(android.R.id.message) == null) {
                        val inflated = (com.blankj.utilcode.util.i.i()
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.toast_view, null)
                        toast.c = inflated
                        toast.a.setView(inflated)
                    }
                    (toast.c.findViewById<View>(android.R.id.message) as TextView).text = text
                    toast.c()
                }
                // toast.d runs on both branches, after the view and text have been set.
                toast.d()
            }
            0 -> {
                val bidding = target as BiddingAd
                // The bid price is converted with toInt before being sent with the win
                // notification.
                bidding.ad.sendWinNotification(bidding.getCpm().toInt())
            }
            // This case only clears the flag and has no other effect.
            28 -> (target as FlagHolder).flag = false
            else -> {
                // Every tag not listed above lands here, so its target must be a TitleBar, which
                // is then registered as its own layout-change listener.
                val titleBar = target as TitleBar
                titleBar.addOnLayoutChangeListener(titleBar)
            }
        }
    }
}
