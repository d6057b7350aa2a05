package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.R;

public abstract class DigiDocFormBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final IncludeHeaderBinding header;

  @Bindable
  protected Object mViewModel;

  protected DigiDocFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout formContainer,
      IncludeHeaderBinding header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formContainer = formContainer;
    this.header = header;
    setContainedBinding(this.header);
  }

  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DigiDocFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.digi_doc_form, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DigiDocFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DigiDocFormBinding>inflateInternal(inflater, R.layout.digi_doc_form, root, attachToRoot, component);
  }

  @NonNull
  public static DigiDocFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.digi_doc_form, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DigiDocFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DigiDocFormBinding>inflateInternal(inflater, R.layout.digi_doc_form, null, false, component);
  }

  public static DigiDocFormBinding bind(@NonNull View view) {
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
  public static DigiDocFormBinding bind(@NonNull View view, @Nullable Object component) {
    return (DigiDocFormBinding)bind(component, view, R.layout.digi_doc_form);
  }
}
