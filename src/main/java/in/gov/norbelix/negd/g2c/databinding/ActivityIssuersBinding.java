package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import in.gov.norbelix.negd.g2c.R;

public abstract class ActivityIssuersBinding extends ViewDataBinding {
  @NonNull
  public final TextView issuerName;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView mostSearchTitle;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EditText ivSearchBoxClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @Bindable
  protected Object mOnClearClick;

  @Bindable
  protected Object mOnBackClick;

  protected ActivityIssuersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView issuerName,
      ImageView icon,
      ProgressBar progressBar,
      TextView mostSearchTitle,
      ImageView ivSearchIcon,
      EditText searchEditText,
      TextView categoryTitle,
      FrameLayout container,
      EditText ivSearchBoxClose,
      RecyclerView recyclerView,
      ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.issuerName = issuerName;
    this.icon = icon;
    this.progressBar = progressBar;
    this.mostSearchTitle = mostSearchTitle;
    this.ivSearchIcon = ivSearchIcon;
    this.searchEditText = searchEditText;
    this.categoryTitle = categoryTitle;
    this.container = container;
    this.ivSearchBoxClose = ivSearchBoxClose;
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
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
  public static ActivityIssuersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_issuers, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityIssuersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIssuersBinding>inflateInternal(inflater, R.layout.activity_issuers, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIssuersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_issuers, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityIssuersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityIssuersBinding>inflateInternal(inflater, R.layout.activity_issuers, null, false, component);
  }

  public static ActivityIssuersBinding bind(@NonNull View view) {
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
  public static ActivityIssuersBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIssuersBinding)bind(component, view, R.layout.activity_issuers);
  }
}
