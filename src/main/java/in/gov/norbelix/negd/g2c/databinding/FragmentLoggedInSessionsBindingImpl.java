package in.gov.norbelix.negd.g2c.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import in.gov.norbelix.negd.g2c.BR;
import in.gov.norbelix.negd.g2c.R;

public class FragmentLoggedInSessionsBindingImpl extends FragmentLoggedInSessionsBinding implements app.listeners.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0,
        new String[] {"include_in_error_progress"},
        new int[] {1},
        new int[] {R.layout.include_in_error_progress});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sessions, 2);
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(R.id.shimmer, 4);
    sViewsWithIds.put(R.id.logout_all, 5);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public FragmentLoggedInSessionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentLoggedInSessionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[2]
        , (FrameLayout) bindings[3]
        , (ShimmerFrameLayout) bindings[4]
        , (IncludeInErrorProgressBinding) bindings[1]
        , (ImageView) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.inErrorProgress);
    setRootTag(root);
    // listeners
    ClickVariables.listen(this.logoutAll, this, 1);
    invalidateAll();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    switch (sourceId) {
      case 1:
        ClickVariables.invoke(mOnLogoutAllClick, callbackArg_0);
        break;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    inErrorProgress.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (inErrorProgress.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.onBackClick == variableId) {
      setOnBackClick(variable);
    }
    else if (BR.onLogoutAllClick == variableId) {
      setOnLogoutAllClick(variable);
    }
    else if (BR.onEndSessionClick == variableId) {
      setOnEndSessionClick(variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOnBackClick(@Nullable Object OnBackClick) {
    this.mOnBackClick = OnBackClick;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.onBackClick);
    super.requestRebind();
  }

  public void setOnLogoutAllClick(@Nullable Object OnLogoutAllClick) {
    this.mOnLogoutAllClick = OnLogoutAllClick;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.onLogoutAllClick);
    super.requestRebind();
  }

  public void setOnEndSessionClick(@Nullable Object OnEndSessionClick) {
    this.mOnEndSessionClick = OnEndSessionClick;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.onEndSessionClick);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    inErrorProgress.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInErrorProgress((IncludeInErrorProgressBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInErrorProgress(IncludeInErrorProgressBinding InErrorProgress, int fieldId) {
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
    executeBindingsOn(inErrorProgress);
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): inErrorProgress
    flag 1 (0x2L): onBackClick
    flag 2 (0x4L): onLogoutAllClick
    flag 3 (0x8L): onEndSessionClick
    flag 4 (0x10L): null
  flag mapping end*/
  //end
}
