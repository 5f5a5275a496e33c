/*
 * Shows or hides the waiting dialog held by a PayContext, chosen by the action code given at
 * construction. It also arms or cancels a delayed message 1 on that context's handler. Action 0
 * shows the dialog; any other value hides it.
 */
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
                if (holder.dialog == null) {
                    // The dialog is built on first show and kept in the shared context, so later
                    // runs reuse it; setCancelable(false) stops back presses from closing it.
                    holder.dialog = new a$d(holder, holder.activity);
                    holder.dialog.setCancelable(false);
                }
                try {
                    if (!holder.dialog.isShowing()) {
                        holder.dialog.show();
                        // Message 1 is queued only when the dialog was not already showing, so
                        // repeated show requests do not stack timers; it fires 10000 ms (10 s)
                        // later unless the hide branch removes it.
                        holder.handler.sendEmptyMessageDelayed(1, 10000);
                    }
                } catch (Exception e) {
                    LogUtil.logException(e);
                }
                break;
            default:
                // 关闭对话框，并移除消息1
                if (holder.dialog != null && holder.dialog.isShowing()) {
                    try {
                        // The pending message is removed before dismissing so that it cannot fire
                        // after the dialog has closed.
                        holder.handler.removeMessages(1);
                        holder.dialog.dismiss();
                    } catch (Exception e) {
                        LogUtil.logException(e);
                    }
                }
                break;
        }
    }
}
