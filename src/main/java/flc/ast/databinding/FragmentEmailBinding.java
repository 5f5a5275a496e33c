/*
 * Abstract binding for a fragment layout made of an event container, an image view, a text view
 * and a web view. The constructor stores the four references and passes 0 to ViewDataBinding, so
 * the binding observes no local fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class FragmentEmailBinding extends ViewDataBinding {

  @NonNull
  public final StkEvent1Container eventContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final WebView webView;

  public FragmentEmailBinding(DataBindingComponent _bindingComponent, View _root,
      StkEvent1Container eventContainer, ImageView imageView, TextView textView, WebView webView) {
    super(_bindingComponent, _root, 0);
    this.eventContainer = eventContainer;
    this.imageView = imageView;
    this.textView = textView;
    this.webView = webView;
  }
}
