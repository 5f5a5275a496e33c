/*
 * Centered dialog with four buttons: three of them only dismiss it, and the confirm button reports
 * true to the registered TipListener before dismissing. The listener is supplied separately
 * through setListener after construction.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import callback.TipListener;

import flc.ast.R;
import flc.ast.databinding.DialogTipBinding;

import stark.common.basic.base.BaseSmartDialog;

public class TipDialog extends BaseSmartDialog<DialogTipBinding> implements View.OnClickListener {

    /**
     * Null until setListener is called.
     */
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
            // The listener is invoked without a null check, so setListener must be called before
            // this button can be clicked; it is notified before dismiss runs.
            case R.id.confirmButton: {
                listener.onConfirm(true);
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
