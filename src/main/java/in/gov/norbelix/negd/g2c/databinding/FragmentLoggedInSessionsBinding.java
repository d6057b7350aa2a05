package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import in.gov.norbelix.negd.g2c.R;

public abstract class FragmentLoggedInSessionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView sessions;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final IncludeInErrorProgressBinding inErrorProgress;

  @NonNull
  public final ImageView logoutAll;

  @Bindable
  protected Object mOnBackClick;

  @Bindable
  protected Object mOnLogoutAllClick;

  @Bindable
  protected Object mOnEndSessionClick;

  protected FragmentLoggedInSessionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView sessions,
      FrameLayout container,
      ShimmerFrameLayout shimmer,
      IncludeInErrorProgressBinding inErrorProgress,
      ImageView logoutAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sessions = sessions;
    this.container = container;
    this.shimmer = shimmer;
    this.inErrorProgress = inErrorProgress;
    setContainedBinding(this.inErrorProgress);
    this.logoutAll = logoutAll;
  }

  public abstract void setOnBackClick(@Nullable Object onBackClick);

  @Nullable
  public Object getOnBackClick() {
    return mOnBackClick;
  }

  public abstract void setOnLogoutAllClick(@Nullable Object onLogoutAllClick);

  @Nullable
  public Object getOnLogoutAllClick() {
    return mOnLogoutAllClick;
  }

  public abstract void setOnEndSessionClick(@Nullable Object onEndSessionClick);

  @Nullable
  public Object getOnEndSessionClick() {
    return mOnEndSessionClick;
  }

  @NonNull
  public static FragmentLoggedInSessionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_logged_in_sessions, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLoggedInSessionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoggedInSessionsBinding>inflateInternal(inflater, R.layout.fragment_logged_in_sessions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoggedInSessionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_logged_in_sessions, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLoggedInSessionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoggedInSessionsBinding>inflateInternal(inflater, R.layout.fragment_logged_in_sessions, null, false, component);
  }

  public static FragmentLoggedInSessionsBinding bind(@NonNull View view) {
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
  public static FragmentLoggedInSessionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoggedInSessionsBinding)bind(component, view, R.layout.fragment_logged_in_sessions);
  }
}
