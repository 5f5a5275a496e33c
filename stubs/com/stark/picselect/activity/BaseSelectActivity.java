// Stand-in for the picker library's screen base: a loading dialog while the pictures are listed.
package com.stark.picselect.activity;

import android.app.Activity;
import android.app.ProgressDialog;

public class BaseSelectActivity extends Activity {
    private ProgressDialog loadingDialog;

    public void showLoadingDialog() {
        loadingDialog = ProgressDialog.show(this, null, null);
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
