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
import in.gov.norbelix.negd.g2c.R;

public abstract class FragmentIncomeTaxCalculatorBinding extends ViewDataBinding {
  @NonNull
  public final TextView incomeTaxCalculatorIntro;

  @NonNull
  public final TextView incomeTaxCalculatorDescription;

  @NonNull
  public final IncludeAssessmentYearLayoutBinding assessmentYearLayout;

  @NonNull
  public final FrameLayout taxResultLayout;

  @NonNull
  public final IncludeOldRegimeTaxPayableDetailsLayoutBinding oldRegimeTaxPayableDetailsLayout;

  @NonNull
  public final IncludeNewRegimeTaxPayableDetailsLayoutBinding newRegimeTaxPayableDetailsLayout;

  @NonNull
  public final IncludeSection80COneLayoutBinding section80COneLayout;

  @NonNull
  public final IncludeSection80CTwoLayoutBinding section80CTwoLayout;

  @NonNull
  public final IncludeSection80CThreeLayoutBinding section80CThreeLayout;

  @NonNull
  public final IncludeSection80CcdLayoutBinding section80CcdLayout;

  @NonNull
  public final IncludeSection80CcdTwoLayoutBinding section80CcdTwoLayout;

  @NonNull
  public final IncludeSection80CcdThreeLayoutBinding section80CcdThreeLayout;

  @NonNull
  public final IncludeSection80DLayoutBinding section80DLayout;

  @NonNull
  public final IncludeSection80EeaLayoutBinding section80EeaLayout;

  @NonNull
  public final IncludeSection80TtaLayoutBinding section80TtaLayout;

  @NonNull
  public final IncludeHousingRentLayoutBinding housingRentLayout;

  @NonNull
  public final IncludeOtherDeductionsLayoutBinding otherDeductionsLayout;

  @Bindable
  protected Object mFinancialCalculatorData;

  @Bindable
  protected Object mCalculatorInputData;

  @Bindable
  protected Object mOnResetClick;

  @Bindable
  protected Object mOnCalculateClick;

  protected FragmentIncomeTaxCalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView incomeTaxCalculatorIntro,
      TextView incomeTaxCalculatorDescription,
      IncludeAssessmentYearLayoutBinding assessmentYearLayout,
      FrameLayout taxResultLayout,
      IncludeOldRegimeTaxPayableDetailsLayoutBinding oldRegimeTaxPayableDetailsLayout,
      IncludeNewRegimeTaxPayableDetailsLayoutBinding newRegimeTaxPayableDetailsLayout,
      IncludeSection80COneLayoutBinding section80COneLayout,
      IncludeSection80CTwoLayoutBinding section80CTwoLayout,
      IncludeSection80CThreeLayoutBinding section80CThreeLayout,
      IncludeSection80CcdLayoutBinding section80CcdLayout,
      IncludeSection80CcdTwoLayoutBinding section80CcdTwoLayout,
      IncludeSection80CcdThreeLayoutBinding section80CcdThreeLayout,
      IncludeSection80DLayoutBinding section80DLayout,
      IncludeSection80EeaLayoutBinding section80EeaLayout,
      IncludeSection80TtaLayoutBinding section80TtaLayout,
      IncludeHousingRentLayoutBinding housingRentLayout,
      IncludeOtherDeductionsLayoutBinding otherDeductionsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incomeTaxCalculatorIntro = incomeTaxCalculatorIntro;
    this.incomeTaxCalculatorDescription = incomeTaxCalculatorDescription;
    this.assessmentYearLayout = assessmentYearLayout;
    setContainedBinding(this.assessmentYearLayout);
    this.taxResultLayout = taxResultLayout;
    this.oldRegimeTaxPayableDetailsLayout = oldRegimeTaxPayableDetailsLayout;
    setContainedBinding(this.oldRegimeTaxPayableDetailsLayout);
    this.newRegimeTaxPayableDetailsLayout = newRegimeTaxPayableDetailsLayout;
    setContainedBinding(this.newRegimeTaxPayableDetailsLayout);
    this.section80COneLayout = section80COneLayout;
    setContainedBinding(this.section80COneLayout);
    this.section80CTwoLayout = section80CTwoLayout;
    setContainedBinding(this.section80CTwoLayout);
    this.section80CThreeLayout = section80CThreeLayout;
    setContainedBinding(this.section80CThreeLayout);
    this.section80CcdLayout = section80CcdLayout;
    setContainedBinding(this.section80CcdLayout);
    this.section80CcdTwoLayout = section80CcdTwoLayout;
    setContainedBinding(this.section80CcdTwoLayout);
    this.section80CcdThreeLayout = section80CcdThreeLayout;
    setContainedBinding(this.section80CcdThreeLayout);
    this.section80DLayout = section80DLayout;
    setContainedBinding(this.section80DLayout);
    this.section80EeaLayout = section80EeaLayout;
    setContainedBinding(this.section80EeaLayout);
    this.section80TtaLayout = section80TtaLayout;
    setContainedBinding(this.section80TtaLayout);
    this.housingRentLayout = housingRentLayout;
    setContainedBinding(this.housingRentLayout);
    this.otherDeductionsLayout = otherDeductionsLayout;
    setContainedBinding(this.otherDeductionsLayout);
  }

  public abstract void setFinancialCalculatorData(@Nullable Object financialCalculatorData);

  @Nullable
  public Object getFinancialCalculatorData() {
    return mFinancialCalculatorData;
  }

  public abstract void setCalculatorInputData(@Nullable Object calculatorInputData);

  @Nullable
  public Object getCalculatorInputData() {
    return mCalculatorInputData;
  }

  public abstract void setOnResetClick(@Nullable Object onResetClick);

  @Nullable
  public Object getOnResetClick() {
    return mOnResetClick;
  }

  public abstract void setOnCalculateClick(@Nullable Object onCalculateClick);

  @Nullable
  public Object getOnCalculateClick() {
    return mOnCalculateClick;
  }

  @NonNull
  public static FragmentIncomeTaxCalculatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_income_tax_calculator, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentIncomeTaxCalculatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIncomeTaxCalculatorBinding>inflateInternal(inflater, R.layout.fragment_income_tax_calculator, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIncomeTaxCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_income_tax_calculator, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentIncomeTaxCalculatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentIncomeTaxCalculatorBinding>inflateInternal(inflater, R.layout.fragment_income_tax_calculator, null, false, component);
  }

  public static FragmentIncomeTaxCalculatorBinding bind(@NonNull View view) {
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
  public static FragmentIncomeTaxCalculatorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentIncomeTaxCalculatorBinding)bind(component, view, R.layout.fragment_income_tax_calculator);
  }
}
