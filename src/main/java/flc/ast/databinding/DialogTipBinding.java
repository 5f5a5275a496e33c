/*
 * Holds the tip dialog layout's four text views as final fields, each set once at construction.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Bound views for the tip dialog layout, each non-null once constructed.
 */
public abstract class DialogTipBinding extends ViewDataBinding {

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView dismissButton;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView confirmButton;

  /**
   * Position decides the role: textView1 to textView4 become cancel, dismiss, close and confirm,
   * so the caller's argument order must match exactly.
   */
  public DialogTipBinding(DataBindingComponent _bindingComponent, View _root, TextView textView1,
      TextView textView2, TextView textView3, TextView textView4) {
    super(_bindingComponent, _root, 0);
    this.cancelButton = textView1;
    this.dismissButton = textView2;
    this.closeButton = textView3;
    this.confirmButton = textView4;
  }
}
