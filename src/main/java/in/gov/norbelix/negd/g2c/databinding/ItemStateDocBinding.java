package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.R;

public abstract class ItemStateDocBinding extends ViewDataBinding {
  /** Found by id in the root (@id/subtitleView). */
  public final android.widget.TextView subtitleView;

  /** Found by id in the root (@id/titleView). */
  public final android.widget.TextView titleView;

  protected ItemStateDocBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleView = _root.findViewById(in.gov.norbelix.negd.g2c.R.id.subtitleView);
    this.titleView = _root.findViewById(in.gov.norbelix.negd.g2c.R.id.titleView);
  }

  @NonNull
  public static ItemStateDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_state_doc, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemStateDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStateDocBinding>inflateInternal(inflater, R.layout.item_state_doc, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStateDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_state_doc, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemStateDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemStateDocBinding>inflateInternal(inflater, R.layout.item_state_doc, null, false, component);
  }

  public static ItemStateDocBinding bind(@NonNull View view) {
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
  public static ItemStateDocBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStateDocBinding)bind(component, view, R.layout.item_state_doc);
  }
}
