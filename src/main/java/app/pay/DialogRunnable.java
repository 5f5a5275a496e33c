package app.pay;

import com.alipay.sdk.m.b0.a$d;

import log.LogUtil;

public final class DialogRunnable implements Runnable {
    public final int action;
    public final PayContext holder;

    public DialogRunnable(PayContext holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                // 显示对话框，并延时发送消息1
                PayContext pc1 = holder;
                if (pc1.dialog == null) {
                    pc1.dialog = new a$d(pc1, pc1.activity);
                    pc1.dialog.setCancelable(false);
                }
                try {
                    if (!pc1.dialog.isShowing()) {
                        pc1.dialog.show();
                        pc1.handler.sendEmptyMessageDelayed(1, 10000);
                    }
                } catch (Exception e) {
                    LogUtil.logException(e);
                }
                break;
            default:
                // 关闭对话框，并移除消息1
                PayContext pc2 = holder;
                if (pc2.dialog != null && pc2.dialog.isShowing()) {
                    try {
                        pc2.handler.removeMessages(1);
                        pc2.dialog.dismiss();
                    } catch (Exception e) {
                        LogUtil.logException(e);
                    }
                }
                break;
        }
    }
}
