/*
 * Concrete data binding for the memo screen layout. It declares no variables or observed fields,
 * so its binding work is only dirty-flag bookkeeping: invalidateAll marks a rebind as pending and
 * executeBindings clears the mark. The constructor hands every view reference to
 * ActivityMemoBinding unchanged. sViewsWithIds maps 21 view resource IDs to indexes 1 to 21 and is
 * filled once, when the class loads.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityMemoBindingImpl extends ActivityMemoBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending. invalidateAll sets it to 0x1 and executeBindings resets
     * it to 0, always while holding this object's lock.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362245, 1);
        sViewsWithIds.put(2131363373, 2);
        sViewsWithIds.put(2131363371, 3);
        sViewsWithIds.put(2131363366, 4);
        sViewsWithIds.put(2131362057, 5);
        sViewsWithIds.put(2131362056, 6);
        sViewsWithIds.put(2131362244, 7);
        sViewsWithIds.put(2131363143, 8);
        sViewsWithIds.put(2131363127, 9);
        sViewsWithIds.put(2131362247, 10);
        sViewsWithIds.put(2131363128, 11);
        sViewsWithIds.put(2131362248, 12);
        sViewsWithIds.put(2131363129, 13);
        sViewsWithIds.put(2131362249, 14);
        sViewsWithIds.put(2131363130, 15);
        sViewsWithIds.put(2131362250, 16);
        sViewsWithIds.put(2131363131, 17);
        sViewsWithIds.put(2131362251, 18);
        sViewsWithIds.put(2131363372, 19);
        sViewsWithIds.put(2131363126, 20);
        sViewsWithIds.put(2131362246, 21);
    }

    /**
     * With no expressions to evaluate, a binding pass only clears the pending flag.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Reads the flag under the same lock that writers use, so a flag set in invalidateAll on
     * another thread is seen here.
     */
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
     * Sets the flag first and calls requestRebind after the lock is released, so the scheduled
     * pass finds the flag set and clears it.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Nothing is observed, so no field change ever triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts any variable id and value without storing them, so setting a variable changes
     * nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    public ActivityMemoBindingImpl(DataBindingComponent bindingComponent, View root, EditText etContent,
            EditText etTitle, ImageView ivAddImage, ImageView ivBack, ImageView ivPreview, ImageView ivTagSelected1,
            ImageView ivTagSelected2, ImageView ivTagSelected3, ImageView ivTagSelected4, ImageView ivTagSelected5,
            RelativeLayout rlPreview, RelativeLayout rlTag1, RelativeLayout rlTag2, RelativeLayout rlTag3,
            RelativeLayout rlTag4, RelativeLayout rlTag5, StkRecycleView rvImage, TextView tvDelete,
            TextView tvSave, TextView tvEditSave, TextView tvCreateTitle) {
        super(bindingComponent, root, etContent, etTitle, ivAddImage, ivBack, ivPreview, ivTagSelected1,
                ivTagSelected2, ivTagSelected3, ivTagSelected4, ivTagSelected5, rlPreview, rlTag1, rlTag2, rlTag3,
                rlTag4, rlTag5, rvImage, tvDelete, tvSave, tvEditSave, tvCreateTitle);
    }
}
