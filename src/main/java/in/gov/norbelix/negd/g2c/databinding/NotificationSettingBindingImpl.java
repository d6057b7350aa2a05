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

public class NotificationSettingBindingImpl extends NotificationSettingBinding  {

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

  public NotificationSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private NotificationSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        mDirtyFlags = 0x20L;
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
    if (BR.onBackClick == variableId) {
      setOnBackClick(variable);
    }
    else if (BR.onReceiveNotificationClick == variableId) {
      setOnReceiveNotificationClick(variable);
    }
    else if (BR.onMoreSettingsClick == variableId) {
      setOnMoreSettingsClick(variable);
    }
    else if (BR.notificationsType == variableId) {
      setNotificationsType(variable);
    }
    else if (BR.userIsUmangLoggedIn == variableId) {
      setUserIsUmangLoggedIn(variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOnBackClick(@Nullable Object OnBackClick) {
    this.mOnBackClick = OnBackClick;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onBackClick);
    super.requestRebind();
  }

  public void setOnReceiveNotificationClick(@Nullable Object OnReceiveNotificationClick) {
    this.mOnReceiveNotificationClick = OnReceiveNotificationClick;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.onReceiveNotificationClick);
    super.requestRebind();
  }

  public void setOnMoreSettingsClick(@Nullable Object OnMoreSettingsClick) {
    this.mOnMoreSettingsClick = OnMoreSettingsClick;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.onMoreSettingsClick);
    super.requestRebind();
  }

  public void setNotificationsType(@Nullable Object NotificationsType) {
    this.mNotificationsType = NotificationsType;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.notificationsType);
    super.requestRebind();
  }

  public void setUserIsUmangLoggedIn(@Nullable Object UserIsUmangLoggedIn) {
    this.mUserIsUmangLoggedIn = UserIsUmangLoggedIn;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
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
    flag 0 (0x1L): onBackClick
    flag 1 (0x2L): onReceiveNotificationClick
    flag 2 (0x4L): onMoreSettingsClick
    flag 3 (0x8L): notificationsType
    flag 4 (0x10L): userIsUmangLoggedIn
    flag 5 (0x20L): null
  flag mapping end*/
  //end
}
