package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.R;

public abstract class RatingDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSmily;

  @Bindable
  protected Object mOnContinueClick;

  protected RatingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSmily) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSmily = imgSmily;
  }

  public abstract void setOnContinueClick(@Nullable Object onContinueClick);

  @Nullable
  public Object getOnContinueClick() {
    return mOnContinueClick;
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.rating_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RatingDialogBinding>inflateInternal(inflater, R.layout.rating_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.rating_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RatingDialogBinding>inflateInternal(inflater, R.layout.rating_dialog, null, false, component);
  }

  public static RatingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RatingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (RatingDialogBinding)bind(component, view, R.layout.rating_dialog);
  }
}
