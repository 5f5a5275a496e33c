// Stand-in for utilcode's pay handler: message 1, the loading timeout, closes the pay loading dialog.
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.pay.DialogRunnable;
import app.pay.PayContext;

public final class n_2 extends Handler {
    private final PayContext holder;

    public n_2(PayContext holder, Looper looper) {
        super(looper);
        this.holder = holder;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            new DialogRunnable(holder, 1).run();
        }
    }
}
