package in.gov.norbelix.negd.g2c.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.google.android.material.textfield.TextInputLayout;
import in.gov.norbelix.negd.g2c.BR;
import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomEditTextViewForgetMpin;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomSelectView;

public class JeevanPramaanPensionerDetailsBindingImpl extends JeevanPramaanPensionerDetailsBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(0,
        new String[] {"include_toolbar_layout"},
        new int[] {1},
        new int[] {R.layout.include_toolbar_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.full_name_input, 2);
    sViewsWithIds.put(R.id.email_input, 3);
    sViewsWithIds.put(R.id.bank_select, 4);
    sViewsWithIds.put(R.id.account_number_input, 5);
    sViewsWithIds.put(R.id.account_suffix_input, 6);
    sViewsWithIds.put(R.id.remarriage_checkbox, 7);
    sViewsWithIds.put(R.id.reemployed_checkbox, 8);
    sViewsWithIds.put(R.id.sanctioning_authority_select, 9);
    sViewsWithIds.put(R.id.pension_type_select, 10);
    sViewsWithIds.put(R.id.distributing_agency_select, 11);
    sViewsWithIds.put(R.id.ppo_number_input, 12);
    sViewsWithIds.put(R.id.submit_button, 13);
    sViewsWithIds.put(R.id.account_suffix_layout, 14);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public JeevanPramaanPensionerDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private JeevanPramaanPensionerDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (CustomEditTextViewForgetMpin) bindings[2]
        , (CustomEditTextViewForgetMpin) bindings[3]
        , (CustomSelectView) bindings[4]
        , (CustomEditTextViewForgetMpin) bindings[5]
        , (TextInputLayout) bindings[6]
        , (CheckBox) bindings[7]
        , (CheckBox) bindings[8]
        , (CustomSelectView) bindings[9]
        , (CustomSelectView) bindings[10]
        , (CustomSelectView) bindings[11]
        , (CustomEditTextViewForgetMpin) bindings[12]
        , (IncludeToolbarLayoutBinding) bindings[1]
        , (Button) bindings[13]
        , (FrameLayout) bindings[14]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.toolbarLayout);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    toolbarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel(variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable Object ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarLayout((IncludeToolbarLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarLayout(IncludeToolbarLayoutBinding ToolbarLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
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
    executeBindingsOn(toolbarLayout);
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): toolbarLayout
    flag 1 (0x2L): viewModel
    flag 2 (0x4L): null
  flag mapping end*/
  //end
}
