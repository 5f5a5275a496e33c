// Stand-in for the TitleBar widget (com.hjq.bar, not on Maven Central): a bar with a centred
// title; listening to its own layout changes keeps the title within the bar's width.
package com.hjq.bar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout implements View.OnLayoutChangeListener {
    private final TextView title;

    public TitleBar(Context context) {
        super(context);
        title = new TextView(context);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public TextView getTitle() {
        return title;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
            int oldRight, int oldBottom) {
        title.setMaxWidth(right - left);
    }
}
