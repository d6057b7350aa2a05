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

public abstract class IncludeNewRegimeTaxPayableDetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected IncludeNewRegimeTaxPayableDetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static IncludeNewRegimeTaxPayableDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_new_regime_tax_payable_details_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static IncludeNewRegimeTaxPayableDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeNewRegimeTaxPayableDetailsLayoutBinding>inflateInternal(inflater, R.layout.include_new_regime_tax_payable_details_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeNewRegimeTaxPayableDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_new_regime_tax_payable_details_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static IncludeNewRegimeTaxPayableDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeNewRegimeTaxPayableDetailsLayoutBinding>inflateInternal(inflater, R.layout.include_new_regime_tax_payable_details_layout, null, false, component);
  }

  public static IncludeNewRegimeTaxPayableDetailsLayoutBinding bind(@NonNull View view) {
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
  public static IncludeNewRegimeTaxPayableDetailsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeNewRegimeTaxPayableDetailsLayoutBinding)bind(component, view, R.layout.include_new_regime_tax_payable_details_layout);
  }
}
