/*
 * Sends one JSON result back to a page's JavaScript bridge, holding the web view weakly so a
 * pending callback does not keep the view alive.
 */
package app.pay;

import android.text.TextUtils;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public final class JsCallback {
    public final WeakReference<PayWebView> webRef;
    public final String name;
    public final String callbackId;
    public boolean called = false;

    public JsCallback(PayWebView wv, String name, String cbId) {
        this.webRef = new WeakReference<PayWebView>(wv);
        this.name = name;
        this.callbackId = cbId;
    }

    /**
     * Runs at most once, since later calls return early once called is set; the flag is set only
     * after the view is found alive, so a call made after the view is collected does nothing.
     */
    public final void invokeCallback(JSONObject result) {
        if (called) return; // 避免重复调用

        PayWebView wv = webRef != null ? webRef.get() : null;
        if (wv == null) return;
        called = true; // 保证只被调用一次

        // Single quotes are stripped from both the id and the JSON text because each is placed
        // inside a single-quoted JavaScript string literal; an empty id becomes "".
        String cid = TextUtils.isEmpty(callbackId) ? "" : callbackId.replace("'", "");
        String res = result.toString();
        wv.evaluateJavascript("javascript:window.AlipayJSBridge.callBackFromNativeFunc('" + cid + "','" + (!TextUtils.isEmpty(res) ? res.replace("'", "") : "") + "');");
    }
}
