package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import in.gov.norbelix.negd.g2c.R;

public abstract class ActivityTypeNotificationBinding extends ViewDataBinding {
  @NonNull
  public final IncludeABinding a;

  @NonNull
  public final TabLayout b;

  @NonNull
  public final ViewPager i;

  protected ActivityTypeNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeABinding a,
      TabLayout b,
      ViewPager i) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    setContainedBinding(this.a);
    this.b = b;
    this.i = i;
  }

  @NonNull
  public static ActivityTypeNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_type_notification, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTypeNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTypeNotificationBinding>inflateInternal(inflater, R.layout.activity_type_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTypeNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_type_notification, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTypeNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTypeNotificationBinding>inflateInternal(inflater, R.layout.activity_type_notification, null, false, component);
  }

  public static ActivityTypeNotificationBinding bind(@NonNull View view) {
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
  public static ActivityTypeNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTypeNotificationBinding)bind(component, view, R.layout.activity_type_notification);
  }
}
