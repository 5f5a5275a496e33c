// Stand-in for the pay SDK's task (com.alipay.sdk; plain: no pay service here).
package com.alipay.sdk.app;

public class PayTask {
    public boolean loadingDismissed;

    public void dismissLoading() {
        loadingDismissed = true;
    }
}
