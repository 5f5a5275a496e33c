package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Concrete binding for that four-view fragment layout, with no variables to bind.
 */
public class FragmentEmailBindingImpl extends FragmentEmailBinding  {

    /**
     * Maps four view resource IDs to indexes 1 to 4 and is filled once, when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-rebind mark, read and written only under this object's lock.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131361980, 1);
        sViewsWithIds.put(2131362237, 2);
        sViewsWithIds.put(2131364037, 3);
        sViewsWithIds.put(2131363355, 4);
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

    /**
     * Marks a rebind as pending, then schedules one after leaving the lock; the later
     * executeBindings only clears the mark.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Always false, because no field is observed.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id without storing the value.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    public FragmentEmailBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container eventContainer, ImageView imageView, TextView textView, WebView webView) {
        super(bindingComponent, root, eventContainer, imageView, textView, webView);
    }
}
