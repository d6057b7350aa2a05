package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import in.gov.norbelix.negd.g2c.R;

public abstract class TorvoLinFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final IncludeInCustomTopBarBinding inCustomTopBar;

  @Bindable
  protected Object mOnLogoutClick;

  protected TorvoLinFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      FrameLayout container,
      SwipeRefreshLayout swipeRefresh,
      IncludeInCustomTopBarBinding inCustomTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.container = container;
    this.swipeRefresh = swipeRefresh;
    this.inCustomTopBar = inCustomTopBar;
    setContainedBinding(this.inCustomTopBar);
  }

  public abstract void setOnLogoutClick(@Nullable Object onLogoutClick);

  @Nullable
  public Object getOnLogoutClick() {
    return mOnLogoutClick;
  }

  @NonNull
  public static TorvoLinFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.digi_locker_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static TorvoLinFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TorvoLinFragmentBinding>inflateInternal(inflater, R.layout.digi_locker_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TorvoLinFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.digi_locker_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static TorvoLinFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TorvoLinFragmentBinding>inflateInternal(inflater, R.layout.digi_locker_fragment, null, false, component);
  }

  public static TorvoLinFragmentBinding bind(@NonNull View view) {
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
  public static TorvoLinFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TorvoLinFragmentBinding)bind(component, view, R.layout.digi_locker_fragment);
  }
}
