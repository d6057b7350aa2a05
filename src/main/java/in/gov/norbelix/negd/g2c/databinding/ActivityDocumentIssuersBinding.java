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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import in.gov.norbelix.negd.g2c.R;

public abstract class ActivityDocumentIssuersBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchBox;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final EditText ivSearchBoxClose;

  @NonNull
  public final ImageView ivSearchIcon;

  protected ActivityDocumentIssuersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle,
      ProgressBar progressBar,
      FrameLayout container,
      RecyclerView recyclerView,
      EditText searchBox,
      ShimmerFrameLayout shimmerLayout,
      TextView tvName,
      ImageView icon,
      EditText ivSearchBoxClose,
      ImageView ivSearchIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.progressBar = progressBar;
    this.container = container;
    this.recyclerView = recyclerView;
    this.searchBox = searchBox;
    this.shimmerLayout = shimmerLayout;
    this.tvName = tvName;
    this.icon = icon;
    this.ivSearchBoxClose = ivSearchBoxClose;
    this.ivSearchIcon = ivSearchIcon;
  }

  @NonNull
  public static ActivityDocumentIssuersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_document_issuers, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDocumentIssuersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDocumentIssuersBinding>inflateInternal(inflater, R.layout.activity_document_issuers, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDocumentIssuersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_document_issuers, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDocumentIssuersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDocumentIssuersBinding>inflateInternal(inflater, R.layout.activity_document_issuers, null, false, component);
  }

  public static ActivityDocumentIssuersBinding bind(@NonNull View view) {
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
  public static ActivityDocumentIssuersBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDocumentIssuersBinding)bind(component, view, R.layout.activity_document_issuers);
  }
}
