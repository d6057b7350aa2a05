package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.ui.base.side_menu.SideMenuViewModel;

public abstract class SideMenuActivityBinding extends ViewDataBinding {
  @NonNull
  public final View headerButton;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView mobileNumberText;

  @NonNull
  public final ExpandableListView sideMenuList;

  @Bindable
  protected SideMenuViewModel mSideMenuViewModel;

  protected SideMenuActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerButton,
      ImageView profileImage,
      TextView userNameText,
      TextView mobileNumberText,
      ExpandableListView sideMenuList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerButton = headerButton;
    this.profileImage = profileImage;
    this.userNameText = userNameText;
    this.mobileNumberText = mobileNumberText;
    this.sideMenuList = sideMenuList;
  }

  public abstract void setSideMenuViewModel(@Nullable SideMenuViewModel sideMenuViewModel);

  @Nullable
  public SideMenuViewModel getSideMenuViewModel() {
    return mSideMenuViewModel;
  }

  @NonNull
  public static SideMenuActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.side_menu_activity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SideMenuActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SideMenuActivityBinding>inflateInternal(inflater, R.layout.side_menu_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SideMenuActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.side_menu_activity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SideMenuActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SideMenuActivityBinding>inflateInternal(inflater, R.layout.side_menu_activity, null, false, component);
  }

  public static SideMenuActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SideMenuActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SideMenuActivityBinding)bind(component, view, R.layout.side_menu_activity);
  }
}
