package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.R;

public abstract class ActivityIssuedDocumentCompleteBinding extends ViewDataBinding {
  @Bindable
  protected Object mTitle;

  @Bindable
  protected Object mIcon;

  @Bindable
  protected Object mDocName;

  @Bindable
  protected Object mSubtitle;

  protected ActivityIssuedDocumentCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable Object title);

  @Nullable
  public Object getTitle() {
    return mTitle;
  }

  public abstract void setIcon(@Nullable Object icon);

  @Nullable
  public Object getIcon() {
    return mIcon;
  }

  public abstract void setDocName(@Nullable Object docName);

  @Nullable
  public Object getDocName() {
    return mDocName;
  }

  public abstract void setSubtitle(@Nullable Object subtitle);

  @Nullable
  public Object getSubtitle() {
    return mSubtitle;
  }

  @NonNull
  public static ActivityIssuedDocumentCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_issue_doc_complete, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityIssuedDocumentCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIssuedDocumentCompleteBinding>inflateInternal(inflater, R.layout.activity_issue_doc_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIssuedDocumentCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_issue_doc_complete, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityIssuedDocumentCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityIssuedDocumentCompleteBinding>inflateInternal(inflater, R.layout.activity_issue_doc_complete, null, false, component);
  }

  public static ActivityIssuedDocumentCompleteBinding bind(@NonNull View view) {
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
  public static ActivityIssuedDocumentCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIssuedDocumentCompleteBinding)bind(component, view, R.layout.activity_issue_doc_complete);
  }
}
