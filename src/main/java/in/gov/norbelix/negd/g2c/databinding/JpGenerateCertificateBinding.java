package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomEditTextViewForgetMpin;

public abstract class JpGenerateCertificateBinding extends ViewDataBinding {
  @NonNull
  public final IncludeABinding a;

  @NonNull
  public final TextView p;

  @NonNull
  public final CustomEditTextViewForgetMpin n;

  @NonNull
  public final CustomEditTextViewForgetMpin m;

  @NonNull
  public final CustomEditTextViewForgetMpin o;

  @NonNull
  public final View k;

  @NonNull
  public final TextView b;

  @NonNull
  public final TextView i;

  @NonNull
  public final View l;

  @Bindable
  protected Object mViewModel;

  protected JpGenerateCertificateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeABinding a,
      TextView p,
      CustomEditTextViewForgetMpin n,
      CustomEditTextViewForgetMpin m,
      CustomEditTextViewForgetMpin o,
      View k,
      TextView b,
      TextView i,
      View l) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    setContainedBinding(this.a);
    this.p = p;
    this.n = n;
    this.m = m;
    this.o = o;
    this.k = k;
    this.b = b;
    this.i = i;
    this.l = l;
  }

  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static JpGenerateCertificateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.jp_generate_certificate, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static JpGenerateCertificateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JpGenerateCertificateBinding>inflateInternal(inflater, R.layout.jp_generate_certificate, root, attachToRoot, component);
  }

  @NonNull
  public static JpGenerateCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.jp_generate_certificate, null, false, component)
   */
  @NonNull
  @Deprecated
  public static JpGenerateCertificateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<JpGenerateCertificateBinding>inflateInternal(inflater, R.layout.jp_generate_certificate, null, false, component);
  }

  public static JpGenerateCertificateBinding bind(@NonNull View view) {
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
  public static JpGenerateCertificateBinding bind(@NonNull View view, @Nullable Object component) {
    return (JpGenerateCertificateBinding)bind(component, view, R.layout.jp_generate_certificate);
  }
}
