/*
 * Shows a web page in a JavaScript-enabled WebView behind a loading dialog. A text and an image
 * route the user to the VIP page or to the user center. initData shows the dialog, loads the page
 * and schedules a DispatchRunnable 3 s later. onResume keeps the text's visibility in step with
 * login and VIP state.
 */
package flc.ast.fragment;

import app.dispatch.DispatchRunnable;

import android.os.Handler;
import android.view.View;

import com.stark.usersys.lib.UserModule;
import com.stark.usersyspay.lib.DispatchWebViewClient;
import com.stark.usersysui.lib.event.UsuPageJumper;

import flc.ast.R;
import flc.ast.databinding.FragmentEmailBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.usersys.UserSysEventProxy;

public class EmailFragment extends BaseNoModelFragment<FragmentEmailBinding> {

    /**
     * The client and the JavaScript setting are applied before loadUrl so they already hold for
     * the first page load.
     */
    private void loadUrl(String url) {
        this.mDataBinding.webView.setWebViewClient(new DispatchWebViewClient(this, 1));
        this.mDataBinding.webView.getSettings().setJavaScriptEnabled(true);
        this.mDataBinding.webView.loadUrl(url);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_email;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.eventContainer);
        this.mDataBinding.imageView.setOnClickListener(this);
        this.mDataBinding.textView.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        // Both views share one action: logged-in users open the VIP page, and everyone else is
        // sent to the user center.
        switch (view.getId()) {
            case R.id.imageView:
            case R.id.textView:
                if (UserModule.userManager().isLogin()) {
                    UsuPageJumper.goVip(this, 0);
                } else {
                    UserSysEventProxy.getInstance().goUserCenter(mActivity);
                }
                break;
        }
    }

    @Override
    public void initData() {
        showDialog(getString(R.string.loading));
        loadUrl("https://24mail.json.cm/");
        // Handler() binds to the calling thread's Looper; the DispatchRunnable with code 21 runs
        // 3000 ms after loading starts, whether or not the page has finished.
        new Handler().postDelayed(new DispatchRunnable(this, 21), 3000);
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecked on every resume so that login or VIP changes made on other screens take
        // effect; the text is hidden only for a logged-in VIP user, and both non-VIP and
        // logged-out users see it.
        if (UserModule.userManager().isLogin()) {
            this.mDataBinding.textView.setVisibility(UserModule.userManager().getUser().isVip() ? View.GONE : View.VISIBLE);
        } else {
            this.mDataBinding.textView.setVisibility(View.VISIBLE);
        }
    }

}
