package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import in.gov.norbelix.negd.g2c.R;

public abstract class PreLoginBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView l;

  @NonNull
  public final ImageView k;

  @NonNull
  public final LottieAnimationView a;

  @NonNull
  public final ViewPager2 m;

  @NonNull
  public final View i;

  protected PreLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView l,
      ImageView k,
      LottieAnimationView a,
      ViewPager2 m,
      View i) {
    super(_bindingComponent, _root, _localFieldCount);
    this.l = l;
    this.k = k;
    this.a = a;
    this.m = m;
    this.i = i;
  }

  @NonNull
  public static PreLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.pre_login, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PreLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PreLoginBinding>inflateInternal(inflater, R.layout.pre_login, root, attachToRoot, component);
  }

  @NonNull
  public static PreLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.pre_login, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PreLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PreLoginBinding>inflateInternal(inflater, R.layout.pre_login, null, false, component);
  }

  public static PreLoginBinding bind(@NonNull View view) {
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
  public static PreLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (PreLoginBinding)bind(component, view, R.layout.pre_login);
  }
}
