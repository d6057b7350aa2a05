package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import in.gov.norbelix.negd.g2c.R;

public abstract class ActivityOffLineDocumentsBinding extends ViewDataBinding {
  @NonNull
  public final IncludeABinding a;

  @NonNull
  public final RecyclerView k;

  @NonNull
  public final View b;

  @NonNull
  public final View i;

  protected ActivityOffLineDocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeABinding a,
      RecyclerView k,
      View b,
      View i) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    setContainedBinding(this.a);
    this.k = k;
    this.b = b;
    this.i = i;
  }

  @NonNull
  public static ActivityOffLineDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_off_line_documents, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityOffLineDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOffLineDocumentsBinding>inflateInternal(inflater, R.layout.activity_off_line_documents, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOffLineDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_off_line_documents, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityOffLineDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityOffLineDocumentsBinding>inflateInternal(inflater, R.layout.activity_off_line_documents, null, false, component);
  }

  public static ActivityOffLineDocumentsBinding bind(@NonNull View view) {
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
  public static ActivityOffLineDocumentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOffLineDocumentsBinding)bind(component, view, R.layout.activity_off_line_documents);
  }
}
