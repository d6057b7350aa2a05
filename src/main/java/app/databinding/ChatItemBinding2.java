/*
 * Shows a chat message and its time from a ChatItemViewModel whose message and time are LiveData
 * strings. setViewModel or a LiveData change sets a dirty bit and schedules a rebind.
 * executeBindings then takes the bits, re-registers observation of whichever LiveData it rereads,
 * and sets only the text views whose bits are set. Dirty bits are read and written under the
 * instance lock.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import in.gov.norbelix.negd.g2c.kotlin.ui.supportchat.ChatItemViewModel;

public final class ChatItemBinding2 extends ChatItemBinding {
  public long mDirtyFlags = -1L;

  public final AppCompatTextView titleView;

  public final AppCompatTextView timeView;

  public ChatItemBinding2(DataBindingComponent bindingComponent, View root) {
    // 3 slots: the root at 0 and the two text views at 1 and 2, found through their binding tags
    // since no id map is passed.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private ChatItemBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 2: slot 0 observes mViewModel.message, slot 1 observes mViewModel.time.
    super(bindingComponent, root, 2);
    ((LinearLayoutCompat) bindings[0]).setTag(null);
    this.titleView = (AppCompatTextView) bindings[1];
    this.titleView.setTag(null);
    this.timeView = (AppCompatTextView) bindings[2];
    this.timeView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flags: 0x1 message changed, 0x2 time changed, 0x4 mViewModel replaced, 0x8 invalidate
        // all.
        mDirtyFlags = 8L;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 299 is the variable id for mViewModel; any other id returns false.
    if (299 == variableId) {
      setViewModel((ChatItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(ChatItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 makes executeBindings reread both message and time from the new view model.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(299);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 holds the message LiveData registered in executeBindings, slot 1 the time
        // LiveData; returning true lets the base class schedule a rebind.
        return onChangeViewModelMessage((MutableLiveData<String>) object, fieldId);
      case 1 :
        return onChangeViewModelTime((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelMessage(MutableLiveData<String> ViewModelMessage, int fieldId) {
    // The LiveData observer reports a value change with fieldId 0; any other id is ignored and
    // returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTime(MutableLiveData<String> ViewModelTime, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    String viewModelMessageGetValue = null;
    String viewModelTimeGetValue = null;
    LiveData<String> viewModelMessage = null;
    LiveData<String> viewModelTime = null;

    synchronized(this) {
        // Taking and clearing the bits in one locked step means a change arriving while views are
        // being set marks a fresh bit for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ChatItemViewModel mViewModel = this.mViewModel;
    if ((dirtyFlags & 0xfL) != 0) {

        // 0xd is the message, view-model and invalidate-all bits; e.g. when only the time LiveData
        // changed the bits are 0x2, 0x2 & 0xd is 0, and the message is neither reread nor
        // re-registered.
        if ((dirtyFlags & 0xdL) != 0) {

                if (mViewModel != null) {
                    // read mViewModel.message
                    viewModelMessage = mViewModel.getMessage();
                }
                // Registers slot 0 on the current message LiveData, or drops the observation when
                // it is null, so a replaced view model stops driving the old LiveData.
                updateLiveDataRegistration(0, viewModelMessage);

                if (viewModelMessage != null) {
                    // read mViewModel.message.getValue()
                    viewModelMessageGetValue = viewModelMessage.getValue();
                }
        }
        // 0xe is the time, view-model and invalidate-all bits, mirroring the message mask.
        if ((dirtyFlags & 0xeL) != 0) {

                if (mViewModel != null) {
                    // read mViewModel.time
                    viewModelTime = mViewModel.getTime();
                }
                updateLiveDataRegistration(1, viewModelTime);

                if (viewModelTime != null) {
                    // read mViewModel.time.getValue()
                    viewModelTimeGetValue = viewModelTime.getValue();
                }
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // With a null view model or a null LiveData value, the text is set to null.
        TextViewBindingAdapter.setText(this.titleView, viewModelMessageGetValue);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        TextViewBindingAdapter.setText(this.timeView, viewModelTimeGetValue);
    }
  }
}
