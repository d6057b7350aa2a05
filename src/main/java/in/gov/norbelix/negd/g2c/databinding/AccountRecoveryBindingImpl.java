package in.gov.norbelix.negd.g2c.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.facebook.shimmer.ShimmerFrameLayout;
import in.gov.norbelix.negd.g2c.BR;
import in.gov.norbelix.negd.g2c.R;

public class AccountRecoveryBindingImpl extends AccountRecoveryBinding implements app.listeners.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(23);
    sIncludes.setIncludes(0,
        new String[] {"include_header_cont"},
        new int[] {1},
        new int[] {R.layout.include_header_cont});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.edit_altnum, 2);
    sViewsWithIds.put(R.id.remove_alt_num, 3);
    sViewsWithIds.put(R.id.verify_altnum, 4);
    sViewsWithIds.put(R.id.add_alt_num, 5);
    sViewsWithIds.put(R.id.edit_mail_id, 6);
    sViewsWithIds.put(R.id.add_mail_id, 7);
    sViewsWithIds.put(R.id.skip_button, 8);
    sViewsWithIds.put(R.id.shimmer, 9);
    sViewsWithIds.put(R.id.container, 10);
    sViewsWithIds.put(R.id.email, 11);
    sViewsWithIds.put(R.id.email_container, 12);
    sViewsWithIds.put(R.id.number_container, 13);
    sViewsWithIds.put(R.id.questions_container, 14);
    sViewsWithIds.put(R.id.alt_mobile, 15);
    sViewsWithIds.put(R.id.add_mobile_button, 16);
    sViewsWithIds.put(R.id.mobile_menu, 17);
    sViewsWithIds.put(R.id.verified_icon, 18);
    sViewsWithIds.put(R.id.verify_button, 19);
    sViewsWithIds.put(R.id.add_email_button, 20);
    sViewsWithIds.put(R.id.email_menu, 21);
    sViewsWithIds.put(R.id.questions, 22);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public AccountRecoveryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private AccountRecoveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (IncludeHeaderContBinding) bindings[1]
        , (EditText) bindings[2]
        , (View) bindings[3]
        , (View) bindings[4]
        , (View) bindings[5]
        , (EditText) bindings[6]
        , (View) bindings[7]
        , (Button) bindings[8]
        , (ShimmerFrameLayout) bindings[9]
        , (FrameLayout) bindings[10]
        , (TextView) bindings[11]
        , (FrameLayout) bindings[12]
        , (FrameLayout) bindings[13]
        , (FrameLayout) bindings[14]
        , (TextView) bindings[15]
        , (Button) bindings[16]
        , (View) bindings[17]
        , (ImageView) bindings[18]
        , (Button) bindings[19]
        , (Button) bindings[20]
        , (View) bindings[21]
        , (TextView) bindings[22]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.headerCont);
    setRootTag(root);
    // listeners
    ClickVariables.listen(this.headerCont.backImageview, this, 1);
    ClickVariables.listen(this.addMobileButton, this, 2);
    ClickVariables.listen(this.addEmailButton, this, 3);
    ClickVariables.listen(this.verifyButton, this, 4);
    ClickVariables.listen(this.questionsContainer, this, 5);
    ClickVariables.listen(this.mobileMenu, this, 6);
    ClickVariables.listen(this.emailMenu, this, 7);
    invalidateAll();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    switch (sourceId) {
      case 1:
        ClickVariables.invoke(mOnBackClick, callbackArg_0);
        break;
      case 2:
        ClickVariables.invoke(mOnAddAlternativeNumberClick, callbackArg_0);
        break;
      case 3:
        ClickVariables.invoke(mOnAddEmailClick, callbackArg_0);
        break;
      case 4:
        ClickVariables.invoke(mOnVerifyEmailClick, callbackArg_0);
        break;
      case 5:
        ClickVariables.invoke(mOnSetSecurityQuestionClick, callbackArg_0);
        break;
      case 6:
        ClickVariables.invoke(mOnAlternateMobileMenuClick, callbackArg_0);
        break;
      case 7:
        ClickVariables.invoke(mOnEmailMenuClick, callbackArg_0);
        break;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x400L;
    }
    headerCont.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (headerCont.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.mail == variableId) {
      setMail(variable);
    }
    else if (BR.onBackClick == variableId) {
      setOnBackClick(variable);
    }
    else if (BR.onAddAlternativeNumberClick == variableId) {
      setOnAddAlternativeNumberClick(variable);
    }
    else if (BR.onAddEmailClick == variableId) {
      setOnAddEmailClick(variable);
    }
    else if (BR.onVerifyEmailClick == variableId) {
      setOnVerifyEmailClick(variable);
    }
    else if (BR.onSetSecurityQuestionClick == variableId) {
      setOnSetSecurityQuestionClick(variable);
    }
    else if (BR.onAlternateMobileMenuClick == variableId) {
      setOnAlternateMobileMenuClick(variable);
    }
    else if (BR.onEmailMenuClick == variableId) {
      setOnEmailMenuClick(variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel(variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMail(@Nullable Object Mail) {
    this.mMail = Mail;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.mail);
    super.requestRebind();
  }

  public void setOnBackClick(@Nullable Object OnBackClick) {
    this.mOnBackClick = OnBackClick;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.onBackClick);
    super.requestRebind();
  }

  public void setOnAddAlternativeNumberClick(@Nullable Object OnAddAlternativeNumberClick) {
    this.mOnAddAlternativeNumberClick = OnAddAlternativeNumberClick;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.onAddAlternativeNumberClick);
    super.requestRebind();
  }

  public void setOnAddEmailClick(@Nullable Object OnAddEmailClick) {
    this.mOnAddEmailClick = OnAddEmailClick;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.onAddEmailClick);
    super.requestRebind();
  }

  public void setOnVerifyEmailClick(@Nullable Object OnVerifyEmailClick) {
    this.mOnVerifyEmailClick = OnVerifyEmailClick;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.onVerifyEmailClick);
    super.requestRebind();
  }

  public void setOnSetSecurityQuestionClick(@Nullable Object OnSetSecurityQuestionClick) {
    this.mOnSetSecurityQuestionClick = OnSetSecurityQuestionClick;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.onSetSecurityQuestionClick);
    super.requestRebind();
  }

  public void setOnAlternateMobileMenuClick(@Nullable Object OnAlternateMobileMenuClick) {
    this.mOnAlternateMobileMenuClick = OnAlternateMobileMenuClick;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.onAlternateMobileMenuClick);
    super.requestRebind();
  }

  public void setOnEmailMenuClick(@Nullable Object OnEmailMenuClick) {
    this.mOnEmailMenuClick = OnEmailMenuClick;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BR.onEmailMenuClick);
    super.requestRebind();
  }

  public void setViewModel(@Nullable Object ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headerCont.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeaderCont((IncludeHeaderContBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeaderCont(IncludeHeaderContBinding HeaderCont, int fieldId) {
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
    executeBindingsOn(headerCont);
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): headerCont
    flag 1 (0x2L): mail
    flag 2 (0x4L): onBackClick
    flag 3 (0x8L): onAddAlternativeNumberClick
    flag 4 (0x10L): onAddEmailClick
    flag 5 (0x20L): onVerifyEmailClick
    flag 6 (0x40L): onSetSecurityQuestionClick
    flag 7 (0x80L): onAlternateMobileMenuClick
    flag 8 (0x100L): onEmailMenuClick
    flag 9 (0x200L): viewModel
    flag 10 (0x400L): null
  flag mapping end*/
  //end
}
