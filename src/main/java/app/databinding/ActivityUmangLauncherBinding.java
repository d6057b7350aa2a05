package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.R;

public abstract class ActivityUmangLauncherBinding extends ViewDataBinding {
  @NonNull
  public final VideoView videoView;

  @NonNull
  public final ConstraintLayout clRoot;

  protected ActivityUmangLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoView videoView,
      ConstraintLayout clRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
    this.clRoot = clRoot;
  }

  @NonNull
  public static ActivityUmangLauncherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_umang_launcher, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUmangLauncherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUmangLauncherBinding>inflateInternal(inflater, R.layout.activity_umang_launcher, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUmangLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_umang_launcher, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUmangLauncherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityUmangLauncherBinding>inflateInternal(inflater, R.layout.activity_umang_launcher, null, false, component);
  }

  public static ActivityUmangLauncherBinding bind(@NonNull View view) {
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
  public static ActivityUmangLauncherBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUmangLauncherBinding)bind(component, view, R.layout.activity_umang_launcher);
  }
}
