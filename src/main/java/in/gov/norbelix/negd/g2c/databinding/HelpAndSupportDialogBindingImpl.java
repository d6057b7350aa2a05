package in.gov.norbelix.negd.g2c.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.BR;
import in.gov.norbelix.negd.g2c.R;

public class HelpAndSupportDialogBindingImpl extends HelpAndSupportDialogBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public HelpAndSupportDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private HelpAndSupportDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x40L;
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
    if (BR.onSendFeedbackClick == variableId) {
      setOnSendFeedbackClick(variable);
    }
    else if (BR.onPhoneSupportClick == variableId) {
      setOnPhoneSupportClick(variable);
    }
    else if (BR.onEmailSupportClick == variableId) {
      setOnEmailSupportClick(variable);
    }
    else if (BR.onFaqClick == variableId) {
      setOnFaqClick(variable);
    }
    else if (BR.onLiveChatClick == variableId) {
      setOnLiveChatClick(variable);
    }
    else if (BR.userIsUmangLoggedIn == variableId) {
      setUserIsUmangLoggedIn(variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOnSendFeedbackClick(@Nullable Object OnSendFeedbackClick) {
    this.mOnSendFeedbackClick = OnSendFeedbackClick;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onSendFeedbackClick);
    super.requestRebind();
  }

  public void setOnPhoneSupportClick(@Nullable Object OnPhoneSupportClick) {
    this.mOnPhoneSupportClick = OnPhoneSupportClick;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.onPhoneSupportClick);
    super.requestRebind();
  }

  public void setOnEmailSupportClick(@Nullable Object OnEmailSupportClick) {
    this.mOnEmailSupportClick = OnEmailSupportClick;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.onEmailSupportClick);
    super.requestRebind();
  }

  public void setOnFaqClick(@Nullable Object OnFaqClick) {
    this.mOnFaqClick = OnFaqClick;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.onFaqClick);
    super.requestRebind();
  }

  public void setOnLiveChatClick(@Nullable Object OnLiveChatClick) {
    this.mOnLiveChatClick = OnLiveChatClick;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.onLiveChatClick);
    super.requestRebind();
  }

  public void setUserIsUmangLoggedIn(@Nullable Object UserIsUmangLoggedIn) {
    this.mUserIsUmangLoggedIn = UserIsUmangLoggedIn;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.userIsUmangLoggedIn);
    super.requestRebind();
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): onSendFeedbackClick
    flag 1 (0x2L): onPhoneSupportClick
    flag 2 (0x4L): onEmailSupportClick
    flag 3 (0x8L): onFaqClick
    flag 4 (0x10L): onLiveChatClick
    flag 5 (0x20L): userIsUmangLoggedIn
    flag 6 (0x40L): null
  flag mapping end*/
  //end
}
