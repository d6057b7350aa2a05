package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.R;

public abstract class LayoutSchemeAutocompleteItemViewBinding extends app.databinding.TitleBinding {
  protected LayoutSchemeAutocompleteItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount, titleText);
  }

  @NonNull
  public static LayoutSchemeAutocompleteItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_scheme_autocomplete_item_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutSchemeAutocompleteItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSchemeAutocompleteItemViewBinding>inflateInternal(inflater, R.layout.layout_scheme_autocomplete_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSchemeAutocompleteItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_scheme_autocomplete_item_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutSchemeAutocompleteItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutSchemeAutocompleteItemViewBinding>inflateInternal(inflater, R.layout.layout_scheme_autocomplete_item_view, null, false, component);
  }

  public static LayoutSchemeAutocompleteItemViewBinding bind(@NonNull View view) {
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
  public static LayoutSchemeAutocompleteItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSchemeAutocompleteItemViewBinding)bind(component, view, R.layout.layout_scheme_autocomplete_item_view);
  }
}
