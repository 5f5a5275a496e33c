/*
 * Chrome client for a PayWebView that turns some page prompts into a dispatch on the UI thread,
 * drives the host's progress bar, and copies page titles into the toolbar. The prompt and title
 * callbacks both lock the host's ActivityRef so they cannot interleave with other code holding
 * that lock.
 */
package app.pay;

import app.dispatch.DispatchRunnable;

import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

public final class PayWebChromeClient extends WebChromeClient {
    public final PayWebView host;

    public PayWebChromeClient(PayWebView host) {
        this.host = host;
    }

    /**
     * Every prompt is cancelled and reported as handled, so no native prompt dialog appears; only
     * a message starting with "<head>" and containing "sdk_result_code:" also posts
     * DispatchRunnable with code 23 to the activity's UI thread.
     */
    @Override
    public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        ActivityRef ar = host.activityRef;
        synchronized (ar) {
            if (message.startsWith("<head>") && message.contains("sdk_result_code:")) {
                ar.activity.runOnUiThread(new DispatchRunnable(ar, 23));
            }
            result.cancel();
            return true;
        }
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        if (host.config.progressEnabled) { // 是否显示进度条
            // Above 90 the bar is hidden but keeps its layout space; e.g. 95 hides it, then 45
            // makes it visible again and sets 45.
            if (newProgress > 90) {
                host.progressBar.setVisibility(ProgressBar.INVISIBLE);
            } else {
                if (host.progressBar.getVisibility() == ProgressBar.INVISIBLE) {
                    host.progressBar.setVisibility(ProgressBar.VISIBLE);
                }
                host.progressBar.setProgress(newProgress);
            }
        } else { // 若不支持进度条，则不显示
            host.progressBar.setVisibility(ProgressBar.GONE);
        }
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        ActivityRef ar = host.activityRef;
        synchronized (ar) {
            // 标题为网址时不显示
            if (!title.startsWith("http") && !host.getUrl().endsWith(title)) ar.toolbar.getTitle().setText(title);
        }
    }
}
