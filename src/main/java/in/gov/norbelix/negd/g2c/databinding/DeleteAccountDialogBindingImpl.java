package in.gov.norbelix.negd.g2c.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.BR;
import in.gov.norbelix.negd.g2c.R;

public class DeleteAccountDialogBindingImpl extends DeleteAccountDialogBinding implements app.listeners.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.yes_button, 1);
    sViewsWithIds.put(R.id.no_button, 2);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final View yesButton;
  @NonNull
  private final View noButton;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public DeleteAccountDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DeleteAccountDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.yesButton = (View) bindings[1];
    this.noButton = (View) bindings[2];
    setRootTag(root);
    // listeners
    ClickVariables.listen(this.yesButton, this, 1);
    ClickVariables.listen(this.noButton, this, 2);
    invalidateAll();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    switch (sourceId) {
      case 1:
        ClickVariables.invoke(mOnYesClick, callbackArg_0);
        break;
      case 2:
        ClickVariables.invoke(mOnNoClick, callbackArg_0);
        break;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    if (BR.onYesClick == variableId) {
      setOnYesClick(variable);
    }
    else if (BR.onNoClick == variableId) {
      setOnNoClick(variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOnYesClick(@Nullable Object OnYesClick) {
    this.mOnYesClick = OnYesClick;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onYesClick);
    super.requestRebind();
  }

  public void setOnNoClick(@Nullable Object OnNoClick) {
    this.mOnNoClick = OnNoClick;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.onNoClick);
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
    flag 0 (0x1L): onYesClick
    flag 1 (0x2L): onNoClick
    flag 2 (0x4L): null
  flag mapping end*/
  //end
}
