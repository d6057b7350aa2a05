package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import in.gov.norbelix.negd.g2c.R;

public abstract class ActivityDigilockerGlobalSearchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView mostSearchTitle;

  @NonNull
  public final RecyclerView issuersRecyclerview;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final EditText ivSearchBoxClose;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @Bindable
  protected Object mTitle;

  @Bindable
  protected Object mSubtitle;

  @Bindable
  protected Object mOnClearClick;

  @Bindable
  protected Object mOnBackClick;

  protected ActivityDigilockerGlobalSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      TextView mostSearchTitle,
      RecyclerView issuersRecyclerview,
      EditText searchEditText,
      EditText ivSearchBoxClose,
      ImageView ivSearchIcon,
      ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.mostSearchTitle = mostSearchTitle;
    this.issuersRecyclerview = issuersRecyclerview;
    this.searchEditText = searchEditText;
    this.ivSearchBoxClose = ivSearchBoxClose;
    this.ivSearchIcon = ivSearchIcon;
    this.shimmerLayout = shimmerLayout;
  }

  public abstract void setTitle(@Nullable Object title);

  @Nullable
  public Object getTitle() {
    return mTitle;
  }

  public abstract void setSubtitle(@Nullable Object subtitle);

  @Nullable
  public Object getSubtitle() {
    return mSubtitle;
  }

  public abstract void setOnClearClick(@Nullable Object onClearClick);

  @Nullable
  public Object getOnClearClick() {
    return mOnClearClick;
  }

  public abstract void setOnBackClick(@Nullable Object onBackClick);

  @Nullable
  public Object getOnBackClick() {
    return mOnBackClick;
  }

  @NonNull
  public static ActivityDigilockerGlobalSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_torvolin_global_search, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDigilockerGlobalSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDigilockerGlobalSearchBinding>inflateInternal(inflater, R.layout.activity_torvolin_global_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDigilockerGlobalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_torvolin_global_search, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDigilockerGlobalSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDigilockerGlobalSearchBinding>inflateInternal(inflater, R.layout.activity_torvolin_global_search, null, false, component);
  }

  public static ActivityDigilockerGlobalSearchBinding bind(@NonNull View view) {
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
  public static ActivityDigilockerGlobalSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDigilockerGlobalSearchBinding)bind(component, view, R.layout.activity_torvolin_global_search);
  }
}
