package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Concrete binding for that three-view fragment layout. With no variables, binding consists only
 * of the dirty flag.
 */
public class FragmentMemoBindingImpl extends FragmentMemoBinding  {

    /**
     * Maps three view resource IDs to indexes 1 to 3, filled once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362243, 1);
        sViewsWithIds.put(2131363144, 2);
        sViewsWithIds.put(2131363370, 3);
    }

    /**
     * No expressions to evaluate, so a pass only clears the pending flag.
     */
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

    /**
     * The flag is set under the lock and requestRebind is called after it is released.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Every variable id is accepted and its value ignored.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    public FragmentMemoBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView,
            StkRecycleView recycleView, TextView textView) {
        super(bindingComponent, root, imageView, recycleView, textView);
    }
}
