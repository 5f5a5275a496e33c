/*
 * Data binding for the tip dialog layout, holding four text views passed straight to
 * DialogTipBinding. It has no variables, so invalidateAll only sets mDirtyFlags to 0x1 before
 * requestRebind, and executeBindings only resets it to 0. sViewsWithIds maps four view resource
 * IDs to indexes 1 to 4.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class DialogTipBindingImpl extends DialogTipBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363351, 1);
        sViewsWithIds.put(2131363350, 2);
        sViewsWithIds.put(2131363353, 3);
        sViewsWithIds.put(2131363352, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * No observed fields, so this always returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Any variable is reported as set but nothing is stored.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    public DialogTipBindingImpl(DataBindingComponent bindingComponent, View root, TextView textView1,
            TextView textView2, TextView textView3, TextView textView4) {
        super(bindingComponent, root, textView1, textView2, textView3, textView4);
    }
}
