/*
 * Base for data-bound activities. Subclasses give a layout id through the no-argument onCreate()
 * and handle clicks by overriding the two callback methods, which the listener methods only
 * forward to. It also tracks at most one progress dialog.
 */
package flc.ast;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Base screen: binds the layout that onCreate() names, then runs initView() and initData(). It is
 * the click and item-click listener its subclasses hand out as this.
 */
public abstract class BaseAc<DB extends ViewDataBinding> extends Activity
        implements View.OnClickListener, OnItemClickListener {

    protected DB mDataBinding;
    public Context mContext;
    private ProgressDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Runs before initView() and initData(), so mDataBinding is already set when those hooks
        // read it.
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        initView();
        initData();
    }

    /**
     * Overload with no arguments: returns the layout resource id to bind.
     */
    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    public void onClickCallback(View v) {
    }

    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    public void showDialog(String text) {
        // Closing the previous dialog first keeps the single mDialog reference pointing at the one
        // visible dialog.
        dismissDialog();
        mDialog = ProgressDialog.show(this, null, text);
    }

    public void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }
}
