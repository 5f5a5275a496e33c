/*
 * Routes ad SDK listener events, user-account request results and several small utility jobs
 * through one class, with the integer kind chosen at construction deciding every branch and the
 * untyped target field holding the object each branch acts on. When an ad event arrives, its
 * callback switches on kind, casts target to the matching slot, loader or result type, and either
 * calls a notify method on it or fills a SparseArray with a status code and payload keys and
 * passes it to that object's callback or mGMAd through apply. Load callbacks create a fresh holder
 * per loaded item with a per-item kind, so that item's later events reach their own branches.
 * Other kinds use target as an OkHttp listener source, a route set, a JSON-backed string map, a
 * SharedPreferences fallback or a memory cache behind a lazily created singleton. Callers must
 * pair each kind with a target of the type its branches cast to, since a mismatch surfaces as
 * ClassCastException only when a callback runs.
 */
package app.ads

import app.dispatch.BannerAdSlot
import app.dispatch.VideoAdSlot
import app.dispatch.RewardAdSlot
import app.dispatch.InterstitialAdSlot

import loader.NativeAdSlot
import loader.SplashAdSlot
import loader.AdErrorWrapper
import loader.InterstitialAdResult
import loader.NativeAdResult
import loader.NativeAdLoader
import loader.BannerAdResult
import loader.BannerAdLoader
import loader.VideoAdLoader
import loader.InterstitialAdLoader
import loader.RewardAdLoader

import common.RequestCallback
import common.LogUtil

import dialog.DialogCallback

import option.SeedOption

import seed.SeedSource

import random.SecureRandomHolder

import helper.ActivityHelper

import base.AdLog
import base.AppContext
import base.SettingsStore

import logging.LogHelper

import media.MediaHolder

import android.app.Activity
import android.content.SharedPreferences
import android.text.TextUtils
import android.util.SparseArray

import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.V_2
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.nativ.NativeADMediaListener
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.comm.listeners.ADRewardListener
import com.qq.e.comm.util.AdError
import com.stark.picselect.activity.PictureSelectActivity
import com.stark.picselect.entity.SelectMediaEntity
import com.stark.picselect.fragment.SelectPhotoFragment
import com.stark.usersys.lib.UserModule
import com.stark.usersys.lib.user.bean.User
import com.stark.usersysui.lib.base.BaseBindPhoneFragment
import com.stark.usersysui.lib.base.BaseModifyPhoneFragment
import com.stark.usersysui.lib.base.BasePhoneLoginFragment
import com.stark.usersysui.lib.base.BaseUserCenterFragment
import com.stark.usersysui.lib.base.LogoutListener
import com.stark.usersysui.lib.vip.BaseVipCenterFragment

import flc.ast.activity.MemoActivity

import java.io.UnsupportedEncodingException
import java.util.LinkedHashMap
import java.util.LinkedHashSet

import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Route

import org.json.JSONArray

import stark.common.basic.retrofit.INewReqRetCallback
import stark.common.core.splash.ADBaseSplashActivity

/**
 * kind never changes after construction and is the only input that picks a branch. In callbacks
 * with an else branch, any kind not listed explicitly falls to that branch and its cast, so a new
 * kind value must be given a target compatible with every else branch it can reach.
 */
class AdCallbackHolder(@JvmField val kind: Int, z: Boolean) : NativeADEventListener, UnifiedBannerADListener, NativeADMediaListener, ADRewardListener, NativeADUnifiedListener, UnifiedInterstitialADListener, EventListener.Factory, DialogCallback, RequestCallback, INewReqRetCallback {

    /**
     * Subject of every callback. The secondary constructors set it, and getInstance assigns it
     * just after construction. Its runtime type must match what the kind's branches cast it to.
     */
    @JvmField
    var target: Any? = null

    /**
     * This DialogCallback hook casts target to PayTask, so a holder may be registered as a dialog
     * callback only when it was built around a PayTask.
     */
    override fun onDismiss() {
        (target as PayTask).dismissLoading()
    }

    private fun onStatusChangedIgnored() {
    }

    private fun onRenderFailIgnored() {
    }

    private fun onRenderSuccessIgnored() {
    }

    /**
     * Writes the map in insertion order as an array of two-element arrays. For example, {a=1, b=2}
     * with string values becomes [["a","1"],["b","2"]], the same shape the String constructor
     * reads back.
     */
    fun toJsonString(): String {
        return try {
            val jsonArray = JSONArray()
            for (entry in (target as LinkedHashMap<*, *>).entries) {
                val pair = JSONArray()
                pair.put(entry.key)
                pair.put(entry.value)
                jsonArray.put(pair)
            }
            jsonArray.toString()
        } catch (th: Throwable) {
            LogUtil.logError(th)
            JSONArray().toString()
        }
    }

    /**
     * OkHttp asks the factory for a listener per call, and every call receives the same
     * EventListener held in target, so that one listener sees the events of all calls.
     */
    override fun create(call: Call): EventListener {
        return target as EventListener
    }

    /**
     * The lock is this holder, so removals through this method are serialised per holder. Other
     * access to the same set takes no part in that lock.
     */
    @Synchronized
    fun removeRoute(route: Route) {
        (target as LinkedHashSet<Route>).remove(route)
    }

    fun goToMain() {
        (target as ADBaseSplashActivity).goToMainActivity()
    }

    /**
     * list must be a List of SelectMediaEntity. Paths are added in list order, and an empty list adds
     * nothing.
     */
    fun addPickedMedia(list: Any) {
        val paths: MutableList<String> = mutableListOf()
        for (selectMediaEntity in list as List<SelectMediaEntity>) {
            paths.add(selectMediaEntity.path)
        }
        // The adapter is looked up from the activity of the MediaHolder in target, and all
        // collected paths are appended in a single addData call.
        MemoActivity.getImageAdapter((target as MediaHolder).activity).addData(paths)
    }

    private fun onVideoCachedIgnored() {
    }

    private fun onVideoInitIgnored() {
    }

    private fun onVideoLoadedIgnored(i: Int) {
    }

    private fun onVideoLoadingIgnored() {
    }

    private fun onVideoPauseIgnored() {
    }

    private fun onVideoReadyIgnored() {
    }

    private fun onVideoResumeIgnored() {
    }

    private fun onVideoStopIgnored() {
    }

    /**
     * Kinds 1 and 8 notify the slot directly. Kind 2 forwards to the banner slot's mGMAd, and
     * kinds 5 and 10 forward to the loader's current result callback. Any other kind treats target
     * as a NativeAdResult. The forwarding branches send nothing while the receiving mGMAd, result
     * or callback is null.
     */
    override fun onADClicked() {
        when (kind) {
            1 -> (target as InterstitialAdSlot).notifyOnClickAd()
            2 -> {
                val slot = target as BannerAdSlot
                if (slot.mGMAd != null) {
                    val params = SparseArray<Any>()
                    // The slot path passes code 1009 with keys -99999987 and -99999985, while the
                    // loader paths below use 60004. The same call shape recurs in every forwarding
                    // branch of this class, with only the code changing.
                    androidx.constraintlayout.core.parser.a_2.x(1009, params, -99999987, -99999985, Void::class.java)
                    slot.mGMAd.apply(params)
                }
            }
            5 -> {
                AdLog.e("onADClicked ")
                val loader = target as BannerAdLoader
                val result = loader.result
                if (result != null && result.callback != null) {
                    val params = SparseArray<Any>()
                    // Banner and interstitial loaders (kinds 5 and 10) send the same code for a
                    // click, so a consumer cannot tell them apart by that code alone.
                    androidx.constraintlayout.core.parser.a_2.x(60004, params, -99999987, -99999985, Void::class.java)
                    result.callback.apply(params)
                }
            }
            8 -> {
                AdLog.e("onADClicked")
                (target as SplashAdSlot).notifyClick()
            }
            10 -> {
                AdLog.e("onADClicked")
                val loader = target as InterstitialAdLoader
                val result = loader.result
                if (result != null && result.callback != null) {
                    val params = SparseArray<Any>()
                    androidx.constraintlayout.core.parser.a_2.x(60004, params, -99999987, -99999985, Void::class.java)
                    result.callback.apply(params)
                }
            }
            else -> {
                // Fallback branch. It covers kind 11, which onADLoaded gives to each
                // NativeAdResult, and any other unlisted kind.
                AdLog.e("onADClicked")
                (target as NativeAdResult).notifyClick()
            }
        }
    }

    /**
     * Only kinds 2 and 5 are matched. Every other kind, including 1 and 8, takes the
     * interstitial-loader branch and so must hold an InterstitialAdLoader if this callback can
     * reach it.
     */
    override fun onADClosed() {
        when (kind) {
            2 -> {
                val slot = target as BannerAdSlot
                if (slot.mGMAd != null) {
                    val params = SparseArray<Any>()
                    androidx.constraintlayout.core.parser.a_2.x(1014, params, -99999987, -99999985, Void::class.java)
                    slot.mGMAd.apply(params)
                }
            }
            5 -> {
                AdLog.e("onADClosed ")
                val loader = target as BannerAdLoader
                val result = loader.result
                if (result != null && result.callback != null) {
                    val params = SparseArray<Any>()
                    androidx.constraintlayout.core.parser.a_2.x(60006, params, -99999987, -99999985, Void::class.java)
                    result.callback.apply(params)
                }
            }
            else -> {
                AdLog.e("onADClose")
                val loader = target as InterstitialAdLoader
                val result = loader.result
                if (result != null && result.callback != null) {
                    val params = SparseArray<Any>()
                    androidx.constraintlayout.core.parser.a_2.x(60006, params, -99999987, -99999985, Void::class.java)
                    result.callback.apply(params)
                }
            }
        }
    }

    /**
     * Errors arriving here are dropped for every kind. Failures reach consumers only through
     * onNoAD and onVideoError.
     */
    override fun onADError(adError: AdError?) {
    }

    /**
     * Kind 1 notifies the slot. Kind 8 sends 60009 to the splash slot's callback, and all other
     * kinds treat target as a NativeAdResult and send the same 60009 when its callback is set.
     */
    override fun onADExposed() {
        when (kind) {
            1 -> (target as InterstitialAdSlot).notifyOnShowAd()
            8 -> {
                AdLog.e("onADExposed")
                val slot = target as SplashAdSlot
                if (slot.callback != null) {
                    val params = SparseArray<Any>()
                    androidx.constraintlayout.core.parser.a_2.x(60009, params, -99999987, -99999985, Void::class.java)
                    slot.callback.apply(params)
                }
            }
            else -> {
                AdLog.e("onADExposed")
                val result = target as NativeAdResult
                if (result.callback != null) {
                    val params = SparseArray<Any>()
                    androidx.constraintlayout.core.parser.a_2.x(60009, params, -99999987, -99999985, Void::class.java)
                    result.callback.apply(params)
                }
            }
        }
    }

    /**
     * Uses the same routing as onADClosed. Kind 2 sends 1008 to mGMAd, kind 5 goes to the banner
     * result, and every other kind goes to the interstitial result. Both loader paths send 60009,
     * the code onADExposed also uses.
     */
    override fun onADExposure() {
        when (kind) {
            2 -> {
                val slot = target as BannerAdSlot
                if (slot.mGMAd != null) {
                    val params = SparseArray<Any>()
                    androidx.constraintlayout.core.parser.a_2.x(1008, params, -99999987, -99999985, Void::class.java)
                    slot.mGMAd.apply(params)
                }
            }
            5 -> {
                AdLog.e("onADExposure ")
                val loader = target as BannerAdLoader
                val result = loader.result
                if (result != null && result.callback != null) {
                    val params = SparseArray<Any>()
                    androidx.constraintlayout.core.parser.a_2.x(60009, params, -99999987, -99999985, Void::class.java)
                    result.callback.apply(params)
                }
            }
            else -> {
                AdLog.e("onADExposure")
                val loader = target as InterstitialAdLoader
                val result = loader.result
                if (result != null && result.callback != null) {
                    val params = SparseArray<Any>()
                    androidx.constraintlayout.core.parser.a_2.x(60009, params, -99999987, -99999985, Void::class.java)
                    result.callback.apply(params)
                }
            }
        }
    }

    /**
     * Routed like onADClosed. The slot path sends 1016 and both loader paths send 60012.
     */
    override fun onADLeftApplication() {
        when (kind) {
            2 -> {
                val slot = target as BannerAdSlot
                if (slot.mGMAd != null) {
                    val params = SparseArray<Any>()
                    androidx.constraintlayout.core.parser.a_2.x(1016, params, -99999987, -99999985, Void::class.java)
                    slot.mGMAd.apply(params)
                }
            }
            5 -> {
                AdLog.e("onADLeftApplication ")
                val loader = target as BannerAdLoader
                val result = loader.result
                if (result != null && result.callback != null) {
                    val params = SparseArray<Any>()
                    androidx.constraintlayout.core.parser.a_2.x(60012, params, -99999987, -99999985, Void::class.java)
                    result.callback.apply(params)
                }
            }
            else -> {
                AdLog.e("onADLeftApplication")
                val loader = target as InterstitialAdLoader
                val result = loader.result
                if (result != null && result.callback != null) {
                    val params = SparseArray<Any>()
                    androidx.constraintlayout.core.parser.a_2.x(60012, params, -99999987, -99999985, Void::class.java)
                    result.callback.apply(params)
                }
            }
        }
    }

    /**
     * Kind 7 wraps each item in a SplashAdSlot, and other kinds wrap it in a NativeAdResult.
     * Nothing is sent when the list or the callback is null. An empty list still produces a
     * message whose 50015 entry is an empty list.
     */
    override fun onADLoaded(list: List<NativeUnifiedADData>?) {
        when (kind) {
            7 -> {
                AdLog.e("onADLoaded native list = " + list + " list.size = " + (list?.size ?: 0))
                val slot = target as NativeAdSlot
                if (slot.callback != null && list != null) {
                    val params = SparseArray<Any>()
                    params.put(-99999987, 60000)
                    params.put(-99999985, null)
                    val splashAdSlots = mutableListOf<SplashAdSlot>()
                    for (nativeUnifiedADData in list) {
                        val splashAdSlot = SplashAdSlot()
                        splashAdSlot.shown = false
                        // Each wrapper gets its own holder of kind 8 through the (target, kind)
                        // constructor, so clicks and exposures on that item reach the SplashAdSlot
                        // branches.
                        splashAdSlot.eventListener = AdCallbackHolder(splashAdSlot, 8)
                        splashAdSlot.adData = nativeUnifiedADData
                        splashAdSlots.add(splashAdSlot)
                    }
                    // The wrapper list travels under 50015 next to status 60000. The loader branch
                    // below puts the same three keys in another order, which makes no difference
                    // in a SparseArray.
                    params.put(50015, splashAdSlots)
                    slot.callback.apply(params)
                }
            }
            else -> {
                AdLog.e("onADLoaded native list = " + list + " list.size = " + (list?.size ?: 0))
                val loader = target as NativeAdLoader
                if (loader.callback != null && list != null) {
                    val params = SparseArray<Any>()
                    val nativeAdResults = mutableListOf<NativeAdResult>()
                    for (nativeUnifiedADData in list) {
                        val nativeAdResult = NativeAdResult()
                        nativeAdResult.shown = false
                        // Kind 11 is not listed in any when, so these per-item holders take the
                        // NativeAdResult else branches of onADClicked and onADExposed.
                        nativeAdResult.eventListener = AdCallbackHolder(nativeAdResult, 11)
                        nativeAdResult.adData = nativeUnifiedADData
                        nativeAdResults.add(nativeAdResult)
                    }
                    params.put(50015, nativeAdResults)
                    params.put(-99999987, 60000)
                    params.put(-99999985, null)
                    loader.callback.apply(params)
                }
            }
        }
    }

    /**
     * This callback does not switch on kind, so any holder that receives it must hold an
     * InterstitialAdLoader. It sends 60011 only when both the result and its callback exist.
     */
    override fun onADOpened() {
        AdLog.e("onADOpened")
        val loader = target as InterstitialAdLoader
        val result = loader.result
        if (result != null && result.callback != null) {
            val params = SparseArray<Any>()
            androidx.constraintlayout.core.parser.a_2.x(60011, params, -99999987, -99999985, Void::class.java)
            result.callback.apply(params)
        }
    }

    override fun onADReceive() {
        when (kind) {
            2 -> {
                val slot = target as BannerAdSlot
                // resultNotified makes the outcome one-shot. A second receive, or a receive after
                // onNoAD has already set the flag, is ignored.
                if (!slot.resultNotified) {
                    slot.resultNotified = true
                    val unifiedBannerView = slot.bannerView
                    val adRequestConfig = slot.config
                    if (unifiedBannerView != null) {
                        // With client bidding the view's ecpm is stored, and any value of 0 or
                        // below becomes 0.0 (ecpm -1 gives 0.0, ecpm 350 gives 350.0). With multi
                        // bidding only the level is stored, and with neither no price is set.
                        if (adRequestConfig.mediationLoader.isClientBidding) {
                            val ecpm: Int = slot.bannerView.ecpm
                            slot.setCpm(if (ecpm > 0) ecpm.toDouble() else 0.0)
                        } else if (adRequestConfig.mediationLoader.isMultiBidding) {
                            val ecpmLevel = slot.bannerView.ecpmLevel
                            slot.setCpmLevel(ecpmLevel)
                        }
                    }
                    // Success is reported even when bannerView is null, in which case no price is
                    // attached.
                    adRequestConfig.mediationLoader.notifyAdSuccess(slot, slot.mGMAd)
                }
            }
            5 -> {
                AdLog.e("onADReceive")
                val loader = target as BannerAdLoader
                if (loader.callback != null) {
                    // A new BannerAdResult replaces loader.result only when bannerView exists.
                    // Otherwise the result already stored, possibly null, is sent under 50005 with
                    // code 60008.
                    val unifiedBannerView = loader.bannerView
                    if (unifiedBannerView != null) {
                        val result = BannerAdResult()
                        result.bannerView = unifiedBannerView
                        loader.result = result
                    }
                    val params = SparseArray<Any>()
                    params.put(-99999987, 60008)
                    params.put(-99999985, null)
                    params.put(50005, loader.result)
                    loader.callback.apply(params)
                }
            }
            else -> {
                AdLog.e("adn onADReceive")
                val loader = target as InterstitialAdLoader
                if (loader.callback != null) {
                    // The interstitial result is created on the first receive and reused
                    // afterwards, while the banner branch above rebuilds its result every time.
                    if (loader.result == null) {
                        val unifiedInterstitialAD = loader.interstitialAD
                        val result = InterstitialAdResult()
                        result.interstitialAD = unifiedInterstitialAD
                        loader.result = result
                    }
                    val params = SparseArray<Any>()
                    params.put(-99999987, 60008)
                    params.put(-99999985, null)
                    params.put(50005, loader.result)
                    loader.callback.apply(params)
                }
            }
        }
    }

    override fun onADStatusChanged() {
    }

    /**
     * Kind 2 reports failure through the mediation loader once, guarded by the same flag as
     * success. Kinds 5 and the fallback delegate to the loaders' static handleError. Kinds 7 and
     * 10 send code 60001 with the error wrapped under 50006.
     */
    override fun onNoAD(adError: AdError?) {
        when (kind) {
            2 -> {
                val slot = target as BannerAdSlot
                if (!slot.resultNotified) {
                    slot.resultNotified = true
                    // A null adError is reported as code -1 with a fixed message.
                    slot.config.mediationLoader.notifyAdFailed(if (adError != null) adError.errorCode else -1, if (adError != null) adError.errorMsg else "位置错误")
                }
            }
            5 -> {
                AdLog.e("onNoAD adError = " + adError)
                BannerAdLoader.handleError(target as BannerAdLoader, adError)
            }
            7 -> {
                AdLog.e("onNoAD adError = " + adError)
                val slot = target as NativeAdSlot
                if (slot.callback != null) {
                    val params = SparseArray<Any>()
                    params.put(-99999987, 60001)
                    params.put(-99999985, null)
                    params.put(50006, AdErrorWrapper(adError))
                    slot.callback.apply(params)
                }
            }
            10 -> {
                AdLog.e("adnOnError adError = " + adError)
                val loader = target as InterstitialAdLoader
                if (loader.callback != null) {
                    val params = SparseArray<Any>()
                    params.put(-99999987, 60001)
                    params.put(-99999985, null)
                    params.put(50006, AdErrorWrapper(adError))
                    loader.callback.apply(params)
                }
            }
            else -> {
                AdLog.e("onNoAD adError = " + adError)
                NativeAdLoader.handleError(target as NativeAdLoader, adError)
            }
        }
    }

    /**
     * Render results are not forwarded for any kind, and neither is onRenderSuccess.
     */
    override fun onRenderFail() {
    }

    private fun onAdErrorIgnored(adError: AdError) {
    }

    private fun onNoAdIgnored(adError: AdError) {
    }

    private fun onVideoErrorIgnored(adError: AdError) {
    }

    private fun onLoadErrorIgnored(adError: AdError) {
    }

    override fun onRenderSuccess() {
    }

    /**
     * Kind decides both the target type and how data is read. Kinds 18 and 20 expect a User or
     * null, 19 a non-null Boolean, and 21 and 22 a nullable Boolean. Any other kind expects a list
     * for the VIP centre. Every branch closes the fragment's dialog first, except kind 19 on
     * success, which leaves it open while a user-info request follows.
     */
    override fun onResult(code: Int, message: String?, data: Any?) {
        when (kind) {
            18 -> {
                val user = data as User?
                val fragment = target as BaseBindPhoneFragment
                fragment.dismissDialog()
                // A null user counts as failure. The message goes to V_2.b and the screen stays
                // open.
                if (user == null) {
                    V_2.b(message)
                } else {
                    // activity!! throws if the fragment has been detached by the time the result
                    // arrives.
                    fragment.activity!!.onBackPressed()
                }
            }
            19 -> {
                // data must be non-null for kind 19; only the failure path closes the dialog here.
                val result = data as Boolean
                val fragment = target as BaseModifyPhoneFragment
                // A null data for this kind throws at the cast above, before the dialog is closed.
                if (!result) {
                    fragment.dismissDialog()
                    V_2.b(message)
                } else {
                    // On success the dialog stays open and a user-info request is made. Its
                    // callback is an ActivityHelper built from this holder and 21.
                    UserModule.userApi().getUserInfo(fragment, ActivityHelper(this, 21))
                }
            }
            20 -> {
                val user = data as User?
                val fragment = target as BasePhoneLoginFragment
                fragment.dismissDialog()
                if (user == null) {
                    V_2.b(message)
                } else {
                    fragment.activity!!.setResult(Activity.RESULT_OK)
                    fragment.activity!!.finish()
                }
            }
            21 -> {
                val bool = data as Boolean?
                val fragment = target as BaseUserCenterFragment
                fragment.dismissDialog()
                // Comparing with true treats both false and null as failure.
                if (bool == true) {
                    UserModule.userApi().getUserInfo(fragment, null)
                } else {
                    V_2.b(message)
                }
            }
            22 -> {
                val bool = data as Boolean?
                val listener = target as LogoutListener
                listener.fragment.dismissDialog()
                if (bool == true) {
                    // Logout runs before the activity finishes, and only when the result is
                    // exactly true.
                    UserModule.userApi().logout()
                    listener.fragment.activity!!.finish()
                } else {
                    V_2.b(message)
                }
            }
            else -> {
                val list = data as MutableList<*>?
                val fragment = target as BaseVipCenterFragment
                // This is the only branch that passes a 500 ms argument when closing the dialog.
                fragment.dismissDialog(500L)
                // A null or empty list passes the message to V_2.b, but execution continues. The
                // adapter still receives that list, including null, and onVipListLoaded still
                // runs.
                if (list == null || list.size == 0) {
                    V_2.b(message)
                }
                if (BaseVipCenterFragment.getVipAdapter(fragment) != null) {
                    BaseVipCenterFragment.getVipAdapter(fragment).setNewInstance(list)
                    BaseVipCenterFragment.onVipListLoaded(fragment)
                }
            }
        }
    }

    /**
     * Kind 4 sends 1018 to the reward slot's mGMAd, with true under 8017 and the slot's reward
     * amount and name under 8018 and 8019. Every other kind sends 60007 with the raw map, possibly
     * null, under 50010 to the RewardAdLoader callback.
     */
    override fun onReward(map: Map<String, Any>?) {
        when (kind) {
            4 -> {
                MediationApiLog.i("TMe", "GdtFullVideoLoader onRewardVerify")
                val slot = target as RewardAdSlot
                if (slot.mGMAd != null) {
                    val params = SparseArray<Any>()
                    androidx.constraintlayout.core.parser.a_2.x(1018, params, -99999987, -99999985, Void::class.java)
                    params.put(8017, true)
                    params.put(8018, slot.rewardAmount)
                    params.put(8019, slot.rewardName)
                    slot.mGMAd.apply(params)
                }
            }
            else -> {
                LogHelper.log("onReward map = ", map)
                val loader = target as RewardAdLoader
                if (loader.callback != null) {
                    val params = SparseArray<Any>()
                    androidx.constraintlayout.core.parser.a_2.x(60007, params, -99999987, -99999985, Void::class.java)
                    params.put(50010, map)
                    loader.callback.apply(params)
                }
            }
        }
    }

    override fun onVideoCached() {
    }

    /**
     * Kind 3 only logs under the slot's tag. Every other kind notifies the VideoAdLoader in target
     * of the click.
     */
    override fun onVideoClicked() {
        when (kind) {
            3 -> MediationApiLog.i((target as VideoAdSlot).tag, "onVideoClicked")
            else -> {
                AdLog.e("onVideoCompleted")
                (target as VideoAdLoader).notifyClick()
            }
        }
    }

    /**
     * Video events split on kind 3. The slot-based holder logs some events and ignores the rest,
     * while every other kind forwards a code to the VideoAdLoader callback when one is set:
     * completion sends 60005, start 60018, pause 60019 and resume 60020.
     */
    override fun onVideoCompleted() {
        when (kind) {
            3 -> {
            }
            else -> {
                AdLog.e("onVideoCompleted")
                val loader = target as VideoAdLoader
                if (loader.callback != null) {
                    val params = SparseArray<Any>()
                    androidx.constraintlayout.core.parser.a_2.x(60005, params, -99999987, -99999985, Void::class.java)
                    loader.callback.apply(params)
                }
            }
        }
    }

    /**
     * Unlike the other video branches, this one writes the keys directly. It puts the Void class
     * under -99999985 next to code 60010 and the wrapped error under 50006. Kind 3 drops the
     * error.
     */
    override fun onVideoError(adError: AdError?) {
        when (kind) {
            3 -> {
            }
            else -> {
                AdLog.e("onVideoError adError = " + adError)
                val loader = target as VideoAdLoader
                if (loader.callback != null) {
                    val params = SparseArray<Any>()
                    params.put(-99999987, 60010)
                    params.put(-99999985, Void::class.java)
                    params.put(50006, AdErrorWrapper(adError))
                    loader.callback.apply(params)
                }
            }
        }
    }

    /**
     * There is no else branch, so for any kind other than 3 this does nothing. The same holds for
     * onVideoLoaded, onVideoLoading, onVideoReady and onVideoStop.
     */
    override fun onVideoInit() {
        when (kind) {
            3 -> MediationApiLog.i((target as VideoAdSlot).tag, "onVideoInit: ")
        }
    }

    override fun onVideoLoaded(i: Int) {
        when (kind) {
            3 -> MediationApiLog.i((target as VideoAdSlot).tag, "onVideoLoaded: ")
        }
    }

    override fun onVideoLoading() {
        when (kind) {
            3 -> MediationApiLog.i((target as VideoAdSlot).tag, "onVideoLoading: ")
        }
    }

    override fun onVideoPause() {
        when (kind) {
            3 -> {
            }
            else -> {
                AdLog.e("onVideoPause")
                val loader = target as VideoAdLoader
                if (loader.callback != null) {
                    val params = SparseArray<Any>()
                    androidx.constraintlayout.core.parser.a_2.x(60019, params, -99999987, -99999985, Void::class.java)
                    loader.callback.apply(params)
                }
            }
        }
    }

    override fun onVideoReady() {
        when (kind) {
            3 -> MediationApiLog.i((target as VideoAdSlot).tag, "onVideoReady")
        }
    }

    override fun onVideoResume() {
        when (kind) {
            3 -> {
            }
            else -> {
                AdLog.e("onVideoResume")
                val loader = target as VideoAdLoader
                if (loader.callback != null) {
                    val params = SparseArray<Any>()
                    androidx.constraintlayout.core.parser.a_2.x(60020, params, -99999987, -99999985, Void::class.java)
                    loader.callback.apply(params)
                }
            }
        }
    }

    override fun onVideoStart() {
        when (kind) {
            3 -> MediationApiLog.i((target as VideoAdSlot).tag, "onVideoStart")
            else -> {
                AdLog.e("onVideoStart")
                val loader = target as VideoAdLoader
                if (loader.callback != null) {
                    val params = SparseArray<Any>()
                    androidx.constraintlayout.core.parser.a_2.x(60018, params, -99999987, -99999985, Void::class.java)
                    loader.callback.apply(params)
                }
            }
        }
    }

    override fun onVideoStop() {
        when (kind) {
            3 -> MediationApiLog.i((target as VideoAdSlot).tag, "onVideoStop")
        }
    }

    /**
     * The stored id wins unless it is empty, null or the string "0". In that case the device_id
     * entry of the SharedPreferences held in target is used, which itself defaults to "0", so the
     * result is "0" when neither source holds an id.
     */
    fun getDeviceId(): String? {
        val deviceId = (AppContext.instance.store as SettingsStore).loadDeviceId()
        return if (TextUtils.isEmpty(deviceId) || "0" == deviceId) {
            (target as SharedPreferences).getString("device_id", "0")
        } else {
            deviceId
        }
    }

    /**
     * Pairs a target with its kind. The load callbacks use this form to create per-item holders,
     * and buildSeedKey uses it to wrap its record.
     */
    constructor(target: Any?, kind: Int) : this(kind, false) {
        this.target = target
    }

    /**
     * Opens the preview at the clicked position in the PictureSelectActivity hosting the
     * SelectPhotoFragment target. An item that is not a SelectMediaEntity throws at the cast
     * before anything opens.
     */
    override fun onItemClick(position: Int, item: Any?) {
        val selectMediaEntity = item as SelectMediaEntity
        val activity = (target as SelectPhotoFragment).activity as PictureSelectActivity
        activity.goPreview(2, position)
    }

    /**
     * Builds a kind 28 holder whose map is restored from the form toJsonString writes, so
     * [["a","1"]] yields {a=1}. A repeated key overwrites its value but keeps its first position.
     * On malformed input the error is logged, and the pairs read before the failure remain in the
     * map.
     */
    constructor(json: String) : this(28, false) {
        this.target = LinkedHashMap<String, String>()
        try {
            val pairs = JSONArray(json)
            for (i in 0 until pairs.length()) {
                val pair = pairs.getJSONArray(i)
                (this.target as LinkedHashMap<String, String>).put(pair.getString(0), pair.getString(1))
            }
        } catch (th: Throwable) {
            LogUtil.logError(th)
        }
    }

    /**
     * Kind 28 gets an empty LinkedHashMap, the container toJsonString expects. Every other kind
     * gets an empty LinkedHashSet, such as the route set removeRoute edits.
     */
    constructor(kind: Int) : this(kind, false) {
        this.target = when (kind) {
            28 -> LinkedHashMap<Any, Any>()
            else -> LinkedHashSet<Any>()
        }
    }

    companion object {
        /**
         * Public and mutable, so assigning it directly replaces the shared holder for every later
         * getInstance caller.
         */
        @JvmField
        @Volatile
        var instance: AdCallbackHolder? = null

        // Packs the fields into one byte record; multi-byte numbers are little-endian.
        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun buildSeedKey(prefix: String, timestamp: Long, accountId: SeedSource, networkId: Short, appId: SeedOption): AdCallbackHolder {
            val random = SecureRandomHolder.instance
            val version = byteArrayOf(1)
            // Only the first two characters of prefix are used, each cut to its low 8 bits. A
            // prefix shorter than two characters throws StringIndexOutOfBoundsException.
            val prefixBytes = byteArrayOf((prefix[0].code and 0xff).toByte(), (prefix[1].code and 0xff).toByte())
            // For example, timestamp 0x0102 gives the bytes 02 01 00 00 00 00 00 00.
            val timestampBytes = byteArrayOf(
                timestamp.toInt().toByte(),
                (timestamp shr 8).toInt().toByte(),
                (timestamp shr 16).toInt().toByte(),
                (timestamp shr 24).toInt().toByte(),
                (timestamp shr 32).toInt().toByte(),
                (timestamp shr 40).toInt().toByte(),
                (timestamp shr 48).toInt().toByte(),
                (timestamp shr 56).toInt().toByte()
            )
            val salt = ByteArray(2)
            SecureRandomHolder.get().nextBytes(salt)
            // ensureReady is called before typeCode, flagCode and payload are read from the
            // source.
            accountId.ensureReady()
            val typeBytes = byteArrayOf(accountId.typeCode)
            val flagBytes = byteArrayOf(accountId.flagCode)
            // The payload is cloned, so later writes to the source's array do not change this
            // record.
            val payload = accountId.payload.clone()
            // The low byte comes first, so 0x1234 gives 34 12.
            val networkBytes = byteArrayOf(networkId.toByte(), (networkId.toInt() shr 8).toByte())
            val padding = ByteArray(2)
            SecureRandomHolder.get().nextBytes(padding)
            val empty = ByteArray(0)
            val zero = byteArrayOf(0)
            val emptyCopy = empty.clone()
            val nonce = ByteArray(4)
            SecureRandomHolder.get().nextBytes(nonce)

            // This order fixes the layout. With an n-byte payload the record is
            // 1+2+8+2+1+1+n+2+2+1+0+4 = 24+n bytes, so salt, padding and nonce make each record
            // differ even for identical inputs.
            val parts: Array<ByteArray> = arrayOf(
                version,
                prefixBytes,
                timestampBytes,
                salt,
                typeBytes,
                flagBytes,
                payload,
                networkBytes,
                padding,
                zero,
                emptyCopy,
                nonce
            )

            // Each part is copied at a running offset, so the result is exactly the sum of the
            // part sizes with no gaps.
            val size = parts.sumOf { it.size }
            val result = ByteArray(size)
            var offset = 0
            for (part in parts) {
                System.arraycopy(part, 0, result, offset, part.size)
                offset += part.size
            }
            // The record becomes the target of a kind 27 holder.
            return AdCallbackHolder(result, 27)
        }

        /**
         * Double-checked creation: the lock is taken only while instance is null. instance is
         * volatile, so a thread that sees it also sees the holder's target.
         */
        @JvmStatic
        fun getInstance(): AdCallbackHolder {
            if (instance == null) {
                synchronized(AdCallbackHolder::class.java) {
                    if (instance == null) {
                        val holder = AdCallbackHolder(0, false)
                        // The cache budget is one eighth of the JVM's maximum heap, converted to
                        // Int. A 268435456-byte heap gives 33554432.
                        val maxSize = (Runtime.getRuntime().maxMemory() / 8L).toInt()
                        // target is set before instance is assigned, so no caller can obtain the
                        // holder without its cache.
                        holder.target = MemoryCache(maxSize)
                        instance = holder
                    }
                }
            }
            return instance!!
        }
    }
}
