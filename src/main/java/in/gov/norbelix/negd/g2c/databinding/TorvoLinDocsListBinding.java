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

public abstract class TorvoLinDocsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDocuments;

  protected TorvoLinDocsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDocuments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDocuments = rvDocuments;
  }

  @NonNull
  public static TorvoLinDocsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.torvo_lin_docs_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static TorvoLinDocsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TorvoLinDocsListBinding>inflateInternal(inflater, R.layout.torvo_lin_docs_list, root, attachToRoot, component);
  }

  @NonNull
  public static TorvoLinDocsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.torvo_lin_docs_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static TorvoLinDocsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TorvoLinDocsListBinding>inflateInternal(inflater, R.layout.torvo_lin_docs_list, null, false, component);
  }

  public static TorvoLinDocsListBinding bind(@NonNull View view) {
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
  public static TorvoLinDocsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (TorvoLinDocsListBinding)bind(component, view, R.layout.torvo_lin_docs_list);
  }
}
