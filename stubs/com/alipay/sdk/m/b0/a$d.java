// Stand-in for the pay SDK's loading dialog (plain): a spinner over the pay screen.
package com.alipay.sdk.m.b0;

import android.app.Activity;
import android.app.ProgressDialog;

import app.pay.PayContext;

public class a$d extends ProgressDialog {
    public final PayContext payContext;

    public a$d(PayContext payContext, Activity activity) {
        super(activity);
        this.payContext = payContext;
    }
}
