package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import in.gov.norbelix.negd.g2c.R;

public abstract class ActivityDynamicFormBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout topContainer;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final Button downloadButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final IncludeDocumentToolbarBinding docDetails;

  @Bindable
  protected Object mOnBackClick;

  @Bindable
  protected Object mOnIssueDocumentClick;

  protected ActivityDynamicFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout topContainer,
      NestedScrollView scrollview,
      CheckBox checkbox,
      Button downloadButton,
      FrameLayout container,
      ShimmerFrameLayout shimmerLayout,
      IncludeDocumentToolbarBinding docDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topContainer = topContainer;
    this.scrollview = scrollview;
    this.checkbox = checkbox;
    this.downloadButton = downloadButton;
    this.container = container;
    this.shimmerLayout = shimmerLayout;
    this.docDetails = docDetails;
    setContainedBinding(this.docDetails);
  }

  public abstract void setOnBackClick(@Nullable Object onBackClick);

  @Nullable
  public Object getOnBackClick() {
    return mOnBackClick;
  }

  public abstract void setOnIssueDocumentClick(@Nullable Object onIssueDocumentClick);

  @Nullable
  public Object getOnIssueDocumentClick() {
    return mOnIssueDocumentClick;
  }

  @NonNull
  public static ActivityDynamicFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_dynamic_form, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDynamicFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDynamicFormBinding>inflateInternal(inflater, R.layout.activity_dynamic_form, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDynamicFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_dynamic_form, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDynamicFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDynamicFormBinding>inflateInternal(inflater, R.layout.activity_dynamic_form, null, false, component);
  }

  public static ActivityDynamicFormBinding bind(@NonNull View view) {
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
  public static ActivityDynamicFormBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDynamicFormBinding)bind(component, view, R.layout.activity_dynamic_form);
  }
}
