package in.gov.norbelix.negd.g2c.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.BR;
import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTimerView;

public class CommonValidateOtpBindingImpl extends CommonValidateOtpBinding implements app.listeners.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  private static final int JAVA_SCREEN_VIEW_MODEL = 310;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.otp_sms_exp_tv, 1);
    sViewsWithIds.put(R.id.otp_sms_exp_tv_large, 2);
    sViewsWithIds.put(R.id.validateotp_et, 3);
    sViewsWithIds.put(R.id.timer_view, 4);
    sViewsWithIds.put(R.id.ivr_button_tv, 5);
    sViewsWithIds.put(R.id.validateotp_next, 6);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final View nextButton;
  // variables
  @Nullable
  private in.gov.norbelix.negd.g2c.ui.base.common_validate_otp.CommonValidateOtpViewModel mViewModel;
  // values
  // listeners
  // Inverse Binding Event Handlers

  public CommonValidateOtpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private CommonValidateOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CustomTextView) bindings[1]
        , (CustomTextView) bindings[2]
        , (TextView) bindings[3]
        , (CustomTimerView) bindings[4]
        , (TextView) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nextButton = (View) bindings[6];
    setRootTag(root);
    // listeners
    this.nextButton.setOnClickListener(new app.listeners.ClickListener(this, 1));
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (JAVA_SCREEN_VIEW_MODEL == variableId) {
      this.mViewModel = (in.gov.norbelix.negd.g2c.ui.base.common_validate_otp.CommonValidateOtpViewModel) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // Listener Stub Implementations
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    if (mViewModel != null) {
      mViewModel.onNext();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): null
  flag mapping end*/
  //end
}
