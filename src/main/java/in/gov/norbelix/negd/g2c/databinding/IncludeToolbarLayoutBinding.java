package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.R;

public abstract class IncludeToolbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView stateNameText;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final ImageView toolbarLogo;

  @NonNull
  public final Button navigationButton;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView toolbarIcon;

  @NonNull
  public final Button toolbarButton;

  @NonNull
  public final ImageView schemeLogo;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final View backLayout;

  protected IncludeToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar,
      Button backButton,
      TextView titleText,
      TextView stateNameText,
      TextView title,
      ImageView actionIcon,
      ImageView toolbarLogo,
      Button navigationButton,
      TextView toolbarTitle,
      ImageView icon,
      ImageView backIcon,
      ImageView toolbarIcon,
      Button toolbarButton,
      ImageView schemeLogo,
      ImageView searchIcon,
      View backLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.backButton = backButton;
    this.titleText = titleText;
    this.stateNameText = stateNameText;
    this.title = title;
    this.actionIcon = actionIcon;
    this.toolbarLogo = toolbarLogo;
    this.navigationButton = navigationButton;
    this.toolbarTitle = toolbarTitle;
    this.icon = icon;
    this.backIcon = backIcon;
    this.toolbarIcon = toolbarIcon;
    this.toolbarButton = toolbarButton;
    this.schemeLogo = schemeLogo;
    this.searchIcon = searchIcon;
    this.backLayout = backLayout;
  }

  @NonNull
  public static IncludeToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_toolbar_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static IncludeToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeToolbarLayoutBinding>inflateInternal(inflater, R.layout.include_toolbar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_toolbar_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static IncludeToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeToolbarLayoutBinding>inflateInternal(inflater, R.layout.include_toolbar_layout, null, false, component);
  }

  public static IncludeToolbarLayoutBinding bind(@NonNull View view) {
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
  public static IncludeToolbarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeToolbarLayoutBinding)bind(component, view, R.layout.include_toolbar_layout);
  }
}
