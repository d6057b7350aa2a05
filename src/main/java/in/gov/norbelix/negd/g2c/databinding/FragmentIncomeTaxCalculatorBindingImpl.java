package in.gov.norbelix.negd.g2c.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import in.gov.norbelix.negd.g2c.BR;
import in.gov.norbelix.negd.g2c.R;

public class FragmentIncomeTaxCalculatorBindingImpl extends FragmentIncomeTaxCalculatorBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    // The form scrolls: its sections are children of the scroll view's column (slot 18).
    sIncludes.setIncludes(18,
        new String[] {"include_assessment_year_layout", "include_old_regime_tax_payable_details_layout", "include_new_regime_tax_payable_details_layout", "include_section80_c_one_layout", "include_section80_c_two_layout", "include_section80_c_three_layout", "include_section80_ccd_layout", "include_section80_ccd_two_layout", "include_section80_ccd_three_layout", "include_section80_d_layout", "include_section80_eea_layout", "include_section80_tta_layout", "include_housing_rent_layout", "include_other_deductions_layout"},
        new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14},
        new int[] {R.layout.include_assessment_year_layout, R.layout.include_old_regime_tax_payable_details_layout, R.layout.include_new_regime_tax_payable_details_layout, R.layout.include_section80_c_one_layout, R.layout.include_section80_c_two_layout, R.layout.include_section80_c_three_layout, R.layout.include_section80_ccd_layout, R.layout.include_section80_ccd_two_layout, R.layout.include_section80_ccd_three_layout, R.layout.include_section80_d_layout, R.layout.include_section80_eea_layout, R.layout.include_section80_tta_layout, R.layout.include_housing_rent_layout, R.layout.include_other_deductions_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.income_tax_calculator_intro, 15);
    sViewsWithIds.put(R.id.income_tax_calculator_description, 16);
    sViewsWithIds.put(R.id.tax_result_layout, 17);
  }

  // views
  @NonNull
  private final NestedScrollView mboundView0;
  @NonNull
  private final LinearLayout mboundView18;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public FragmentIncomeTaxCalculatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private FragmentIncomeTaxCalculatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 14
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        , (IncludeAssessmentYearLayoutBinding) bindings[1]
        , (FrameLayout) bindings[17]
        , (IncludeOldRegimeTaxPayableDetailsLayoutBinding) bindings[2]
        , (IncludeNewRegimeTaxPayableDetailsLayoutBinding) bindings[3]
        , (IncludeSection80COneLayoutBinding) bindings[4]
        , (IncludeSection80CTwoLayoutBinding) bindings[5]
        , (IncludeSection80CThreeLayoutBinding) bindings[6]
        , (IncludeSection80CcdLayoutBinding) bindings[7]
        , (IncludeSection80CcdTwoLayoutBinding) bindings[8]
        , (IncludeSection80CcdThreeLayoutBinding) bindings[9]
        , (IncludeSection80DLayoutBinding) bindings[10]
        , (IncludeSection80EeaLayoutBinding) bindings[11]
        , (IncludeSection80TtaLayoutBinding) bindings[12]
        , (IncludeHousingRentLayoutBinding) bindings[13]
        , (IncludeOtherDeductionsLayoutBinding) bindings[14]
        );
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView18 = (LinearLayout) bindings[18];
    this.mboundView18.setTag(null);
    // The reset and calculate buttons run the actions the screen sets (onResetClick, onCalculateClick).
    root.findViewById(R.id.btn_reset).setOnClickListener(v -> runAction(mOnResetClick));
    root.findViewById(R.id.btn_calculate).setOnClickListener(v -> runAction(mOnCalculateClick));
    setContainedBinding(this.assessmentYearLayout);
    setContainedBinding(this.oldRegimeTaxPayableDetailsLayout);
    setContainedBinding(this.newRegimeTaxPayableDetailsLayout);
    setContainedBinding(this.section80COneLayout);
    setContainedBinding(this.section80CTwoLayout);
    setContainedBinding(this.section80CThreeLayout);
    setContainedBinding(this.section80CcdLayout);
    setContainedBinding(this.section80CcdTwoLayout);
    setContainedBinding(this.section80CcdThreeLayout);
    setContainedBinding(this.section80DLayout);
    setContainedBinding(this.section80EeaLayout);
    setContainedBinding(this.section80TtaLayout);
    setContainedBinding(this.housingRentLayout);
    setContainedBinding(this.otherDeductionsLayout);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x40000L;
    }
    assessmentYearLayout.invalidateAll();
    oldRegimeTaxPayableDetailsLayout.invalidateAll();
    newRegimeTaxPayableDetailsLayout.invalidateAll();
    section80COneLayout.invalidateAll();
    section80CTwoLayout.invalidateAll();
    section80CThreeLayout.invalidateAll();
    section80CcdLayout.invalidateAll();
    section80CcdTwoLayout.invalidateAll();
    section80CcdThreeLayout.invalidateAll();
    section80DLayout.invalidateAll();
    section80EeaLayout.invalidateAll();
    section80TtaLayout.invalidateAll();
    housingRentLayout.invalidateAll();
    otherDeductionsLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (assessmentYearLayout.hasPendingBindings()) {
      return true;
    }
    if (oldRegimeTaxPayableDetailsLayout.hasPendingBindings()) {
      return true;
    }
    if (newRegimeTaxPayableDetailsLayout.hasPendingBindings()) {
      return true;
    }
    if (section80COneLayout.hasPendingBindings()) {
      return true;
    }
    if (section80CTwoLayout.hasPendingBindings()) {
      return true;
    }
    if (section80CThreeLayout.hasPendingBindings()) {
      return true;
    }
    if (section80CcdLayout.hasPendingBindings()) {
      return true;
    }
    if (section80CcdTwoLayout.hasPendingBindings()) {
      return true;
    }
    if (section80CcdThreeLayout.hasPendingBindings()) {
      return true;
    }
    if (section80DLayout.hasPendingBindings()) {
      return true;
    }
    if (section80EeaLayout.hasPendingBindings()) {
      return true;
    }
    if (section80TtaLayout.hasPendingBindings()) {
      return true;
    }
    if (housingRentLayout.hasPendingBindings()) {
      return true;
    }
    if (otherDeductionsLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.financialCalculatorData == variableId) {
      setFinancialCalculatorData(variable);
    }
    else if (BR.calculatorInputData == variableId) {
      setCalculatorInputData(variable);
    }
    else if (BR.onResetClick == variableId) {
      setOnResetClick(variable);
    }
    else if (BR.onCalculateClick == variableId) {
      setOnCalculateClick(variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setFinancialCalculatorData(@Nullable Object FinancialCalculatorData) {
    this.mFinancialCalculatorData = FinancialCalculatorData;
    synchronized(this) {
      mDirtyFlags |= 0x4000L;
    }
    notifyPropertyChanged(BR.financialCalculatorData);
    super.requestRebind();
  }

  public void setCalculatorInputData(@Nullable Object CalculatorInputData) {
    this.mCalculatorInputData = CalculatorInputData;
    synchronized(this) {
      mDirtyFlags |= 0x8000L;
    }
    notifyPropertyChanged(BR.calculatorInputData);
    super.requestRebind();
  }

  public void setOnResetClick(@Nullable Object OnResetClick) {
    this.mOnResetClick = OnResetClick;
    synchronized(this) {
      mDirtyFlags |= 0x10000L;
    }
    notifyPropertyChanged(BR.onResetClick);
    super.requestRebind();
  }

  public void setOnCalculateClick(@Nullable Object OnCalculateClick) {
    this.mOnCalculateClick = OnCalculateClick;
    synchronized(this) {
      mDirtyFlags |= 0x20000L;
    }
    notifyPropertyChanged(BR.onCalculateClick);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    assessmentYearLayout.setLifecycleOwner(lifecycleOwner);
    oldRegimeTaxPayableDetailsLayout.setLifecycleOwner(lifecycleOwner);
    newRegimeTaxPayableDetailsLayout.setLifecycleOwner(lifecycleOwner);
    section80COneLayout.setLifecycleOwner(lifecycleOwner);
    section80CTwoLayout.setLifecycleOwner(lifecycleOwner);
    section80CThreeLayout.setLifecycleOwner(lifecycleOwner);
    section80CcdLayout.setLifecycleOwner(lifecycleOwner);
    section80CcdTwoLayout.setLifecycleOwner(lifecycleOwner);
    section80CcdThreeLayout.setLifecycleOwner(lifecycleOwner);
    section80DLayout.setLifecycleOwner(lifecycleOwner);
    section80EeaLayout.setLifecycleOwner(lifecycleOwner);
    section80TtaLayout.setLifecycleOwner(lifecycleOwner);
    housingRentLayout.setLifecycleOwner(lifecycleOwner);
    otherDeductionsLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAssessmentYearLayout((IncludeAssessmentYearLayoutBinding) object, fieldId);
      case 1 :
        return onChangeOldRegimeTaxPayableDetailsLayout((IncludeOldRegimeTaxPayableDetailsLayoutBinding) object, fieldId);
      case 2 :
        return onChangeNewRegimeTaxPayableDetailsLayout((IncludeNewRegimeTaxPayableDetailsLayoutBinding) object, fieldId);
      case 3 :
        return onChangeSection80COneLayout((IncludeSection80COneLayoutBinding) object, fieldId);
      case 4 :
        return onChangeSection80CTwoLayout((IncludeSection80CTwoLayoutBinding) object, fieldId);
      case 5 :
        return onChangeSection80CThreeLayout((IncludeSection80CThreeLayoutBinding) object, fieldId);
      case 6 :
        return onChangeSection80CcdLayout((IncludeSection80CcdLayoutBinding) object, fieldId);
      case 7 :
        return onChangeSection80CcdTwoLayout((IncludeSection80CcdTwoLayoutBinding) object, fieldId);
      case 8 :
        return onChangeSection80CcdThreeLayout((IncludeSection80CcdThreeLayoutBinding) object, fieldId);
      case 9 :
        return onChangeSection80DLayout((IncludeSection80DLayoutBinding) object, fieldId);
      case 10 :
        return onChangeSection80EeaLayout((IncludeSection80EeaLayoutBinding) object, fieldId);
      case 11 :
        return onChangeSection80TtaLayout((IncludeSection80TtaLayoutBinding) object, fieldId);
      case 12 :
        return onChangeHousingRentLayout((IncludeHousingRentLayoutBinding) object, fieldId);
      case 13 :
        return onChangeOtherDeductionsLayout((IncludeOtherDeductionsLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAssessmentYearLayout(IncludeAssessmentYearLayoutBinding AssessmentYearLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeOldRegimeTaxPayableDetailsLayout(IncludeOldRegimeTaxPayableDetailsLayoutBinding OldRegimeTaxPayableDetailsLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNewRegimeTaxPayableDetailsLayout(IncludeNewRegimeTaxPayableDetailsLayoutBinding NewRegimeTaxPayableDetailsLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSection80COneLayout(IncludeSection80COneLayoutBinding Section80COneLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSection80CTwoLayout(IncludeSection80CTwoLayoutBinding Section80CTwoLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSection80CThreeLayout(IncludeSection80CThreeLayoutBinding Section80CThreeLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSection80CcdLayout(IncludeSection80CcdLayoutBinding Section80CcdLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSection80CcdTwoLayout(IncludeSection80CcdTwoLayoutBinding Section80CcdTwoLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSection80CcdThreeLayout(IncludeSection80CcdThreeLayoutBinding Section80CcdThreeLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSection80DLayout(IncludeSection80DLayoutBinding Section80DLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSection80EeaLayout(IncludeSection80EeaLayoutBinding Section80EeaLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSection80TtaLayout(IncludeSection80TtaLayoutBinding Section80TtaLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHousingRentLayout(IncludeHousingRentLayoutBinding HousingRentLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeOtherDeductionsLayout(IncludeOtherDeductionsLayoutBinding OtherDeductionsLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(assessmentYearLayout);
    executeBindingsOn(oldRegimeTaxPayableDetailsLayout);
    executeBindingsOn(newRegimeTaxPayableDetailsLayout);
    executeBindingsOn(section80COneLayout);
    executeBindingsOn(section80CTwoLayout);
    executeBindingsOn(section80CThreeLayout);
    executeBindingsOn(section80CcdLayout);
    executeBindingsOn(section80CcdTwoLayout);
    executeBindingsOn(section80CcdThreeLayout);
    executeBindingsOn(section80DLayout);
    executeBindingsOn(section80EeaLayout);
    executeBindingsOn(section80TtaLayout);
    executeBindingsOn(housingRentLayout);
    executeBindingsOn(otherDeductionsLayout);
  }
  // Listener Stub Implementations
  private static void runAction(Object action) {
    if (action instanceof kotlin.jvm.functions.Function0) {
      ((kotlin.jvm.functions.Function0<?>) action).invoke();
    }
  }
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): assessmentYearLayout
    flag 1 (0x2L): oldRegimeTaxPayableDetailsLayout
    flag 2 (0x4L): newRegimeTaxPayableDetailsLayout
    flag 3 (0x8L): section80COneLayout
    flag 4 (0x10L): section80CTwoLayout
    flag 5 (0x20L): section80CThreeLayout
    flag 6 (0x40L): section80CcdLayout
    flag 7 (0x80L): section80CcdTwoLayout
    flag 8 (0x100L): section80CcdThreeLayout
    flag 9 (0x200L): section80DLayout
    flag 10 (0x400L): section80EeaLayout
    flag 11 (0x800L): section80TtaLayout
    flag 12 (0x1000L): housingRentLayout
    flag 13 (0x2000L): otherDeductionsLayout
    flag 14 (0x4000L): financialCalculatorData
    flag 15 (0x8000L): calculatorInputData
    flag 16 (0x10000L): onResetClick
    flag 17 (0x20000L): onCalculateClick
    flag 18 (0x40000L): null
  flag mapping end*/
  //end
}
