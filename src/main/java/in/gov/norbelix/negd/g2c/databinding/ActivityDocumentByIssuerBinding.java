package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import in.gov.norbelix.negd.g2c.R;

public abstract class ActivityDocumentByIssuerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View issuersRecyclerview;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  @Bindable
  protected Object mOnBackClick;

  protected ActivityDocumentByIssuerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      View issuersRecyclerview,
      ShimmerFrameLayout shimmer,
      TextView title,
      TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.issuersRecyclerview = issuersRecyclerview;
    this.shimmer = shimmer;
    this.title = title;
    this.description = description;
  }

  public abstract void setOnBackClick(@Nullable Object onBackClick);

  @Nullable
  public Object getOnBackClick() {
    return mOnBackClick;
  }

  @NonNull
  public static ActivityDocumentByIssuerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_document_by_issuer, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDocumentByIssuerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDocumentByIssuerBinding>inflateInternal(inflater, R.layout.activity_document_by_issuer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDocumentByIssuerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_document_by_issuer, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDocumentByIssuerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDocumentByIssuerBinding>inflateInternal(inflater, R.layout.activity_document_by_issuer, null, false, component);
  }

  public static ActivityDocumentByIssuerBinding bind(@NonNull View view) {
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
  public static ActivityDocumentByIssuerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDocumentByIssuerBinding)bind(component, view, R.layout.activity_document_by_issuer);
  }
}
