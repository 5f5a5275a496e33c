/*
 * Holds final references to the memo layout's views, so screen code reaches them as fields instead
 * of looking them up. Each field is set once in the constructor and never changes after that.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Bound views for the memo screen layout, each non-null once constructed.
 */
public abstract class ActivityMemoBinding extends ViewDataBinding {

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivAddImage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivTagSelected1;

  @NonNull
  public final ImageView ivTagSelected2;

  @NonNull
  public final ImageView ivTagSelected3;

  @NonNull
  public final ImageView ivTagSelected4;

  @NonNull
  public final ImageView ivTagSelected5;

  @NonNull
  public final RelativeLayout rlPreview;

  @NonNull
  public final RelativeLayout rlTag1;

  @NonNull
  public final RelativeLayout rlTag2;

  @NonNull
  public final RelativeLayout rlTag3;

  @NonNull
  public final RelativeLayout rlTag4;

  @NonNull
  public final RelativeLayout rlTag5;

  @NonNull
  public final StkRecycleView rvImage;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvEditSave;

  @NonNull
  public final TextView tvCreateTitle;

  /**
   * Views are taken by position. The caller must pass them in this exact order, and two views of
   * the same type passed in swapped order would compile and then bind to the wrong fields.
   */
  public ActivityMemoBinding(DataBindingComponent _bindingComponent, View _root, EditText etContent, EditText etTitle, ImageView ivAddImage, ImageView ivBack, ImageView ivPreview, ImageView ivTagSelected1, ImageView ivTagSelected2, ImageView ivTagSelected3, ImageView ivTagSelected4, ImageView ivTagSelected5, RelativeLayout rlPreview, RelativeLayout rlTag1, RelativeLayout rlTag2, RelativeLayout rlTag3, RelativeLayout rlTag4, RelativeLayout rlTag5, StkRecycleView rvImage, TextView tvDelete, TextView tvSave, TextView tvEditSave, TextView tvCreateTitle) {
    // The third argument is the count of observable local fields that ViewDataBinding tracks; zero
    // means this binding has none to observe.
    super(_bindingComponent, _root, 0);
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivAddImage = ivAddImage;
    this.ivBack = ivBack;
    this.ivPreview = ivPreview;
    // The five tag markers and the five tag rows are separate numbered fields, so code that
    // handles every tag must name each one.
    this.ivTagSelected1 = ivTagSelected1;
    this.ivTagSelected2 = ivTagSelected2;
    this.ivTagSelected3 = ivTagSelected3;
    this.ivTagSelected4 = ivTagSelected4;
    this.ivTagSelected5 = ivTagSelected5;
    this.rlPreview = rlPreview;
    this.rlTag1 = rlTag1;
    this.rlTag2 = rlTag2;
    this.rlTag3 = rlTag3;
    this.rlTag4 = rlTag4;
    this.rlTag5 = rlTag5;
    this.rvImage = rvImage;
    this.tvDelete = tvDelete;
    this.tvSave = tvSave;
    this.tvEditSave = tvEditSave;
    this.tvCreateTitle = tvCreateTitle;
  }
}
