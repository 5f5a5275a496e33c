package flc.ast.dialog;

import app.dispatch.DispatchRunnable;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import callback.TipListener;

import flc.ast.R;
import flc.ast.activity.MemoActivity;
import flc.ast.databinding.DialogTipBinding;
import flc.ast.utils.MySpUtils;

import helper.ActivityHelper;

import stark.common.basic.base.BaseSmartDialog;

public class TipDialog extends BaseSmartDialog<DialogTipBinding> implements View.OnClickListener {

    private TipListener listener;

    public TipDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_tip;
    }

    @Override
    public void initView(View view) {
        this.mDataBinding.cancelButton.setOnClickListener(this);
        this.mDataBinding.dismissButton.setOnClickListener(this);
        this.mDataBinding.closeButton.setOnClickListener(this);
        this.mDataBinding.confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancelButton:
            case R.id.dismissButton:
            case R.id.closeButton:
                dismiss();
                break;
            case R.id.confirmButton: {
                // 删除当前备忘录，延时后交给监听者处理
                ActivityHelper activityHelper = (ActivityHelper) listener;
                MemoActivity activity = (MemoActivity) activityHelper.host;
                activity.showDialog(activity.getString(2131820651));
                MySpUtils.removeMemo(activity.mContext, MemoActivity.myBean.getId());
                new Handler().postDelayed(new DispatchRunnable(activityHelper, 15), 1000);
                dismiss();
                break;
            }
        }
    }

    public void setListener(TipListener listener) {
        this.listener = listener;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }
}
