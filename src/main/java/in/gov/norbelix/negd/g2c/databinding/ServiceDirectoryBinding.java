package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import in.gov.norbelix.negd.g2c.R;

public abstract class ServiceDirectoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView stateText;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final IncludeToolbarContainerBinding toolbarContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Button filterButton;

  protected ServiceDirectoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView stateText,
      ViewPager viewPager,
      IncludeToolbarContainerBinding toolbarContainer,
      TabLayout tabLayout,
      Button filterButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateText = stateText;
    this.viewPager = viewPager;
    this.toolbarContainer = toolbarContainer;
    setContainedBinding(this.toolbarContainer);
    this.tabLayout = tabLayout;
    this.filterButton = filterButton;
  }

  @NonNull
  public static ServiceDirectoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.service_directory_screen, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ServiceDirectoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceDirectoryBinding>inflateInternal(inflater, R.layout.service_directory_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.service_directory_screen, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ServiceDirectoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ServiceDirectoryBinding>inflateInternal(inflater, R.layout.service_directory_screen, null, false, component);
  }

  public static ServiceDirectoryBinding bind(@NonNull View view) {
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
  public static ServiceDirectoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ServiceDirectoryBinding)bind(component, view, R.layout.service_directory_screen);
  }
}
