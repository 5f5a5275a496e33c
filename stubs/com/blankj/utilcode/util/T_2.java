// Stand-in for utilcode's window toast: adds the toast's view to the WindowManager as a window of
// the given type, and takes it away after the toast's time.
package com.blankj.utilcode.util;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Toast;

import app.dispatch.DispatchRunnable;

public final class T_2 extends Q_2 {
    private final int type;
    private final WindowManager windowManager = (WindowManager) i.i().getSystemService(Context.WINDOW_SERVICE);

    public T_2(int type) {
        this(V_2.b, type);
    }

    public T_2(V_2 maker, int type) {
        super(maker);
        this.type = type;
    }

    @Override
    public void d() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, type, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        windowManager.addView(c, params);
        long time = a.getDuration() == Toast.LENGTH_LONG ? 3500 : 2000;
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(this, 17), time);
    }

    @Override
    public void a() {
        if (c != null && c.getParent() != null) {
            windowManager.removeViewImmediate(c);
        }
        super.a();
    }
}
