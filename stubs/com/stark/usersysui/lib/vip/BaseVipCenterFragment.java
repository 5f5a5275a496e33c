// Stand-in for the sign-in UI's VIP centre (plain): its plan list adapter, once it has one.
package com.stark.usersysui.lib.vip;

import android.os.Handler;
import android.os.Looper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.usersysui.lib.base.BaseUsuFragment;

public class BaseVipCenterFragment extends BaseUsuFragment {
    public BaseQuickAdapter<Object, BaseViewHolder> vipAdapter;
    public int listsLoaded;

    public void dismissDialog(long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(this::dismissDialog, delayMillis);
    }

    public static BaseQuickAdapter<Object, BaseViewHolder> getVipAdapter(BaseVipCenterFragment f) {
        return f.vipAdapter;
    }

    public static void onVipListLoaded(BaseVipCenterFragment f) {
        f.listsLoaded++;
    }
}
