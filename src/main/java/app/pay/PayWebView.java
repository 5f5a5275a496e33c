package app.pay;

import android.content.Context;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * The pay page's web view, with the screen it runs in, its settings and its progress bar.
 */
public class PayWebView extends WebView {
    public ActivityRef activityRef;
    public final Config config = new Config();
    public ProgressBar progressBar;

    public PayWebView(Context context) {
        super(context);
    }

    public void evaluateJavascript(String script) {
        evaluateJavascript(script, null);
    }

    public static class Config {
        public boolean progressEnabled;
    }
}
