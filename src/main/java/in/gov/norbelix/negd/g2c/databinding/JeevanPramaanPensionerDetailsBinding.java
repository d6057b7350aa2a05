package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;
import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomEditTextViewForgetMpin;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomSelectView;

public abstract class JeevanPramaanPensionerDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditTextViewForgetMpin fullNameInput;

  @NonNull
  public final CustomEditTextViewForgetMpin emailInput;

  @NonNull
  public final CustomSelectView bankSelect;

  @NonNull
  public final CustomEditTextViewForgetMpin accountNumberInput;

  @NonNull
  public final TextInputLayout accountSuffixInput;

  @NonNull
  public final CheckBox remarriageCheckbox;

  @NonNull
  public final CheckBox reemployedCheckbox;

  @NonNull
  public final CustomSelectView sanctioningAuthoritySelect;

  @NonNull
  public final CustomSelectView pensionTypeSelect;

  @NonNull
  public final CustomSelectView distributingAgencySelect;

  @NonNull
  public final CustomEditTextViewForgetMpin ppoNumberInput;

  @NonNull
  public final IncludeToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final FrameLayout accountSuffixLayout;

  @Bindable
  protected Object mViewModel;

  protected JeevanPramaanPensionerDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditTextViewForgetMpin fullNameInput,
      CustomEditTextViewForgetMpin emailInput,
      CustomSelectView bankSelect,
      CustomEditTextViewForgetMpin accountNumberInput,
      TextInputLayout accountSuffixInput,
      CheckBox remarriageCheckbox,
      CheckBox reemployedCheckbox,
      CustomSelectView sanctioningAuthoritySelect,
      CustomSelectView pensionTypeSelect,
      CustomSelectView distributingAgencySelect,
      CustomEditTextViewForgetMpin ppoNumberInput,
      IncludeToolbarLayoutBinding toolbarLayout,
      Button submitButton,
      FrameLayout accountSuffixLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fullNameInput = fullNameInput;
    this.emailInput = emailInput;
    this.bankSelect = bankSelect;
    this.accountNumberInput = accountNumberInput;
    this.accountSuffixInput = accountSuffixInput;
    this.remarriageCheckbox = remarriageCheckbox;
    this.reemployedCheckbox = reemployedCheckbox;
    this.sanctioningAuthoritySelect = sanctioningAuthoritySelect;
    this.pensionTypeSelect = pensionTypeSelect;
    this.distributingAgencySelect = distributingAgencySelect;
    this.ppoNumberInput = ppoNumberInput;
    this.toolbarLayout = toolbarLayout;
    setContainedBinding(this.toolbarLayout);
    this.submitButton = submitButton;
    this.accountSuffixLayout = accountSuffixLayout;
  }

  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static JeevanPramaanPensionerDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_jeevan_pramaan_pesioner_details, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static JeevanPramaanPensionerDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JeevanPramaanPensionerDetailsBinding>inflateInternal(inflater, R.layout.activity_jeevan_pramaan_pesioner_details, root, attachToRoot, component);
  }

  @NonNull
  public static JeevanPramaanPensionerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_jeevan_pramaan_pesioner_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static JeevanPramaanPensionerDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<JeevanPramaanPensionerDetailsBinding>inflateInternal(inflater, R.layout.activity_jeevan_pramaan_pesioner_details, null, false, component);
  }

  public static JeevanPramaanPensionerDetailsBinding bind(@NonNull View view) {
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
  public static JeevanPramaanPensionerDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (JeevanPramaanPensionerDetailsBinding)bind(component, view, R.layout.activity_jeevan_pramaan_pesioner_details);
  }
}
