package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import in.gov.norbelix.negd.g2c.R;

public abstract class HomeNewBinding extends ViewDataBinding {
  @NonNull
  public final View botView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ImageView botImageView;

  @NonNull
  public final LottieAnimationView botAnimationView;

  protected HomeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View botView,
      ViewPager2 viewPager,
      BottomNavigationView bottomNavigation,
      SwipeRefreshLayout swipeRefresh,
      ImageView botImageView,
      LottieAnimationView botAnimationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.botView = botView;
    this.viewPager = viewPager;
    this.bottomNavigation = bottomNavigation;
    this.swipeRefresh = swipeRefresh;
    this.botImageView = botImageView;
    this.botAnimationView = botAnimationView;
  }

  @NonNull
  public static HomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_new, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeNewBinding>inflateInternal(inflater, R.layout.home_new, root, attachToRoot, component);
  }

  @NonNull
  public static HomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_new, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeNewBinding>inflateInternal(inflater, R.layout.home_new, null, false, component);
  }

  public static HomeNewBinding bind(@NonNull View view) {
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
  public static HomeNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeNewBinding)bind(component, view, R.layout.home_new);
  }
}
