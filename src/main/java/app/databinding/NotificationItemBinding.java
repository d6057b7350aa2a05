/*
 * Concrete data binding for one notification row. Four setters store the position, menu callback,
 * notification data and read status, and each one marks a bit in dirtyFlags and requests a rebind.
 * executeBindings copies and clears those bits, then fills three text views from the
 * notification's title, message and send time. It also colours the root background by comparing
 * the notification's status with the read status. The binding is the ClickCallback for a
 * ClickListener attached to iconView, and a click passes the view, position and data to the menu
 * callback.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.notification.NotificationResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class NotificationItemBinding extends NotificationItemBinding2 implements ClickCallback {
    /**
     * Called with the clicked view, the position string and the notification data; it is read only
     * at click time, never during executeBindings.
     */
    public Function3<View, String, NotificationResponse.NotificationData, Unit> mOnMenuClick;
    public java.lang.String mReadStatus;

  public static final SparseIntArray sViewsWithIds;
  static {
    // One id maps to slot 5, the ImageView passed third to the parent constructor; mapBindings is
    // given six slots and no included layouts.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363265, 5);
  }

  // views
  public final ConstraintLayout rootLayout;

  /**
   * Built once with this binding and source id 1, and attached to iconView by executeBindings on a
   * full invalidation.
   */
  public final ClickListener itemClickListener;

  /**
   * Bits: 0x1 position, 0x2 onMenuClick, 0x4 notificationData, 0x8 readStatus, 0x10 full
   * invalidation; the initial -1 is replaced by 0x10 when the constructor calls invalidateAll.
   */
  public long dirtyFlags = -1;

  public NotificationItemBinding(DataBindingComponent bindingComponent,
      View root) {
    // use mapBindings API to get all views with id in the binding
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
        null, sViewsWithIds));
  }

  private NotificationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[3], (ImageView) bindings[2],
        (ImageView) bindings[5], (TextView) bindings[4], (TextView) bindings[1]
        );
    this.titleText.setTag(null);
    this.iconView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.dateText.setTag(null);
    this.bodyText.setTag(null);
    setRootTag(root);
    // listeners
    this.itemClickListener = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting only 0x10 still runs every block in executeBindings, because each of its masks
        // (0x1c, 0x10, 0x14) contains that bit.
        dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * No observable fields are tracked (local field count 0), so a field change never asks for a
   * rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Dispatches on variable ids 259, 178, 78 and 262; an unknown id returns false, and a value of
   * the wrong type throws ClassCastException at the cast.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (259 == variableId) {
      setPosition((java.lang.String) variable);
    }
    else if (178 == variableId) {
      setOnMenuClick((Function3<View, String, NotificationResponse.NotificationData, Unit>) variable);
    }
    else if (78 == variableId) {
      setNotificationData((NotificationResponse.NotificationData) variable);
    }
    else if (262 == variableId) {
      setReadStatus((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setPosition(java.lang.String Position) {
    // The value is read when the icon is clicked; bit 0x1 and id 259 keep the rebind and observer
    // paths informed.
    this.position = Position;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(259);
    super.requestRebind();
  }
  @Override
  public void setOnMenuClick(Function3<View, String, NotificationResponse.NotificationData, Unit> OnMenuClick) {
    this.mOnMenuClick = OnMenuClick;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(178);
    super.requestRebind();
  }
  @Override
  public void setNotificationData(NotificationResponse.NotificationData NotificationData) {
    // Bit 0x4 makes the next executeBindings refresh both the texts and the background.
    this.notificationData = NotificationData;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(78);
    super.requestRebind();
  }
  @Override
  public void setReadStatus(java.lang.String ReadStatus) {
    // Bit 0x8 refreshes only the background, since the text block checks mask 0x14.
    this.mReadStatus = ReadStatus;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(262);
    super.requestRebind();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // onMenuClick
    Function3<View, String, NotificationResponse.NotificationData, Unit> onMenuClick = mOnMenuClick;
    // position
    java.lang.String position = this.position;
    // notificationData
    NotificationResponse.NotificationData notificationData = this.notificationData;

    // The callback runs only when both it and position are non-null; notificationData may still be
    // null, and sourceId is not checked.
    if (onMenuClick != null) {
      if (position != null) {
        onMenuClick.invoke(callbackArg_0, position.toString(), notificationData);
      }
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Bits are copied and cleared under the lock, so a setter running during this pass sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // localize variables for thread safety
    // notificationData.title
    java.lang.String notificationDataTitle = null;
    // notificationData
    NotificationResponse.NotificationData notificationData = this.notificationData;
    // notificationData.status.equalsIgnoreCase(readStatus)
    boolean notificationDataTitleEqualsIgnoreCaseReadStatus = false;
    // notificationData.status
    java.lang.String notificationDataStatus = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxNotificationDataTitleEqualsIgnoreCaseReadStatus = false;
    // readStatus
    java.lang.String readStatus = mReadStatus;
    // notificationData.message
    java.lang.String notificationDataMessage = null;
    // notificationData.sent_at
    java.lang.String notificationDataSentAt = null;
    // background color of the root layout
    int rootLayoutAndroidColorNotificationDataTitleEqualsIgnoreCaseReadStatusRootLayoutAndroidColorTransparent = 0;

    // Mask 0x1c covers notificationData (0x4), readStatus (0x8) and full invalidation (0x10).
    if ((dirtyFlags & 0x1cL) != 0) {

        // The three texts are read only under mask 0x14, so a change to readStatus alone skips
        // them.
        if ((dirtyFlags & 0x14L) != 0 && notificationData != null) {
          // read notificationData.title
          notificationDataTitle = notificationData.getTitle();
          // read notificationData.message
          notificationDataMessage = notificationData.getMessage();
          // read notificationData.sent_at
          notificationDataSentAt = notificationData.getSent_at();
        }

        if (notificationData != null) {
          // read notificationData.status
          notificationDataStatus = notificationData.getStatus();
        }

        // A null status leaves the flag false, and equalsIgnoreCase returns false for a null
        // readStatus; for example, status "READ" with readStatus "read" gives true and the first
        // colour resource, while status "unread" gives the second.
        if (notificationDataStatus != null) {
          // read notificationData.status.equalsIgnoreCase(readStatus)
          notificationDataTitleEqualsIgnoreCaseReadStatus = notificationDataStatus.equalsIgnoreCase(readStatus);
        }
        if((dirtyFlags & 0x1cL) != 0) {
          if(notificationDataTitleEqualsIgnoreCaseReadStatus) {
                  dirtyFlags |= 0x40L;
                  androidxDatabindingViewDataBindingSafeUnboxNotificationDataTitleEqualsIgnoreCaseReadStatus = true;
              }
              else {
                  dirtyFlags |= 0x20L;
                  androidxDatabindingViewDataBindingSafeUnboxNotificationDataTitleEqualsIgnoreCaseReadStatus = false;
              }
        }

        // pick the background color by whether the status matches the read status
        rootLayoutAndroidColorNotificationDataTitleEqualsIgnoreCaseReadStatusRootLayoutAndroidColorTransparent = ((androidxDatabindingViewDataBindingSafeUnboxNotificationDataTitleEqualsIgnoreCaseReadStatus) ? (getColorFromResource(rootLayout, 2131100695)) : (getColorFromResource(rootLayout, 2131100694)));
    }
    // batch finished
    if ((dirtyFlags & 0x1cL) != 0) {
        // The chosen colour is wrapped in a drawable that replaces the row's whole background.
        ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(rootLayoutAndroidColorNotificationDataTitleEqualsIgnoreCaseReadStatusRootLayoutAndroidColorTransparent));
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // Attached only on a full invalidation, so once after construction and again after each
        // invalidateAll.
        this.iconView.setOnClickListener(this.itemClickListener);
    }
    if ((dirtyFlags & 0x14L) != 0) {
        // When notificationData is null all three values stay null and the text views end up
        // empty.
        TextViewBindingAdapter.setText(this.titleText, notificationDataMessage);
        TextViewBindingAdapter.setText(this.dateText, notificationDataSentAt);
        TextViewBindingAdapter.setText(this.bodyText, notificationDataTitle);
    }
  }
}
