package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.R;

public abstract class TitleAndDescriptionDialogBinding extends ViewDataBinding {
  /** Found by id in the root (@id/subtitleText). */
  public final android.widget.TextView subtitleText;

  /** Found by id in the root (@id/description). */
  public final android.widget.TextView description;

  protected TitleAndDescriptionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleText = _root.findViewById(in.gov.norbelix.negd.g2c.R.id.subtitleText);
    this.description = _root.findViewById(in.gov.norbelix.negd.g2c.R.id.description);
  }

  @NonNull
  public static TitleAndDescriptionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.title_and_description_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static TitleAndDescriptionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitleAndDescriptionDialogBinding>inflateInternal(inflater, R.layout.title_and_description_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static TitleAndDescriptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.title_and_description_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static TitleAndDescriptionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TitleAndDescriptionDialogBinding>inflateInternal(inflater, R.layout.title_and_description_dialog, null, false, component);
  }

  public static TitleAndDescriptionDialogBinding bind(@NonNull View view) {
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
  public static TitleAndDescriptionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (TitleAndDescriptionDialogBinding)bind(component, view, R.layout.title_and_description_dialog);
  }
}
