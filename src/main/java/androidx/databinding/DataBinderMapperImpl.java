/*
 * Turns an inflated layout into its binding object. getDataBinder picks the binding class by
 * layout resource id and looks each named view up under the root with findViewById. It passes
 * those views, with the binding component, to that class's constructor. The binding stores views
 * by argument position, so the order of the lookups here is what ties each id to its field.
 */
package androidx.databinding;

import android.view.View;

import flc.ast.R;
import flc.ast.databinding.ActivityMemoBindingImpl;
import flc.ast.databinding.DialogTipBindingImpl;
import flc.ast.databinding.FragmentEmailBindingImpl;
import flc.ast.databinding.FragmentMemoBindingImpl;

/**
 * Makes the binding of each bound layout, finding its views by id.
 */
public class DataBinderMapperImpl {

    /**
     * Returns null for any layout id without a case, so callers must handle a null binding for
     * layouts this mapper does not know.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View root, int layoutId) {
        switch (layoutId) {
            // Twenty-one views are passed, in the same order as the view parameters of
            // ActivityMemoBinding's constructor.
            case R.layout.activity_memo:
                return new ActivityMemoBindingImpl(component, root, root.findViewById(R.id.etContent),
                        root.findViewById(R.id.etTitle),
                        root.findViewById(R.id.ivAddImage),
                        root.findViewById(R.id.ivBack),
                        root.findViewById(R.id.ivPreview),
                        root.findViewById(R.id.ivTagSelected1),
                        root.findViewById(R.id.ivTagSelected2),
                        root.findViewById(R.id.ivTagSelected3),
                        root.findViewById(R.id.ivTagSelected4),
                        root.findViewById(R.id.ivTagSelected5),
                        root.findViewById(R.id.rlPreview),
                        root.findViewById(R.id.rlTag1),
                        root.findViewById(R.id.rlTag2),
                        root.findViewById(R.id.rlTag3),
                        root.findViewById(R.id.rlTag4),
                        root.findViewById(R.id.rlTag5),
                        root.findViewById(R.id.rvImage),
                        root.findViewById(R.id.tvDelete),
                        root.findViewById(R.id.tvSave),
                        root.findViewById(R.id.tvEditSave),
                        root.findViewById(R.id.tvCreateTitle));
            // The buttons go in as cancel, dismiss, close, confirm; DialogTipBinding assigns them
            // by position, so reordering these lookups would swap the buttons' fields.
            case R.layout.dialog_tip:
                return new DialogTipBindingImpl(component, root, root.findViewById(R.id.cancelButton), root.findViewById(R.id.dismissButton),
                        root.findViewById(R.id.closeButton), root.findViewById(R.id.confirmButton));
            case R.layout.fragment_email:
                return new FragmentEmailBindingImpl(component, root, root.findViewById(R.id.eventContainer),
                        root.findViewById(R.id.imageView), root.findViewById(R.id.textView), root.findViewById(R.id.webView));
            case R.layout.fragment_memo:
                return new FragmentMemoBindingImpl(component, root, root.findViewById(R.id.imageView),
                        root.findViewById(R.id.recycleView), root.findViewById(R.id.textView));
            default:
                return null;
        }
    }
}
