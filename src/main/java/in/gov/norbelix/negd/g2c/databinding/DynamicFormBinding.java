package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.R;

public abstract class DynamicFormBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout formFieldsContainer;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  protected DynamicFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout formFieldsContainer,
      Button submitButton,
      IncludeToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formFieldsContainer = formFieldsContainer;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static DynamicFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dynamic_form, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DynamicFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DynamicFormBinding>inflateInternal(inflater, R.layout.dynamic_form, root, attachToRoot, component);
  }

  @NonNull
  public static DynamicFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dynamic_form, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DynamicFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DynamicFormBinding>inflateInternal(inflater, R.layout.dynamic_form, null, false, component);
  }

  public static DynamicFormBinding bind(@NonNull View view) {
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
  public static DynamicFormBinding bind(@NonNull View view, @Nullable Object component) {
    return (DynamicFormBinding)bind(component, view, R.layout.dynamic_form);
  }
}
