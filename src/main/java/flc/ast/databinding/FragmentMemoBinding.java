/*
 * Abstract binding for a fragment layout with an image view, a recycler view and a text view. The
 * constructor stores the three references and passes 0 local observed fields to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentMemoBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final StkRecycleView recycleView;

  @NonNull
  public final TextView textView;

  public FragmentMemoBinding(DataBindingComponent _bindingComponent,
      View _root, ImageView imageView, StkRecycleView recycleView,
      TextView textView) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.recycleView = recycleView;
    this.textView = textView;
  }
}
