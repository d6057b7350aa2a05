/*
 * Binds one chat message row to a ChatItemViewModel. It shows the message and time text and shows
 * either the text view or the image frame. The view model's three LiveData values are observed as
 * local fields 0 to 2. A change to one of them marks one dirty bit, while a new view model or a
 * full rebind marks all three paths. executeBindings takes the bits, re-registers only the
 * LiveData whose path is dirty, and writes only the views that depend on them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import in.gov.norbelix.negd.g2c.kotlin.ui.supportchat.ChatItemViewModel;

public final class ChatItemBindingImpl extends ChatItemBinding3  {

    /**
     * Only slot 4 is found by id; the other slots are located by binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362827, 4);
    }
    
    // dirty bits: 0x1 viewModel.message, 0x2 viewModel.time, 0x4 viewModel.isImage,
    // 0x8 viewModel, 0x10 full rebind
    public long mDirtyFlags = -1L;
    /**
     * The two text views are held here rather than in the superclass; executeBindings sets their
     * text and the message text's visibility.
     */
    public final AppCompatTextView messageText;
    public final AppCompatTextView timeText;
    
    public ChatItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ChatItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: message, time and isImage, at the indices used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (FrameLayout) bindings[2]
            , (AppCompatImageView) bindings[4]
            );
        this.rootFrame.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.messageText = (AppCompatTextView) bindings[1];
        this.messageText.setTag(null);
        this.timeText = (AppCompatTextView) bindings[3];
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x10 is part of every mask tested in executeBindings, so a
                // full rebind runs all three paths.
                mDirtyFlags = 0x10L;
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
        // Only id 299 is a variable here; any other id returns false.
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
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so a new view model re-reads and re-registers
            // message, time and isImage.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(299);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the registration slots in executeBindings: 0 message, 1 time,
        // 2 isImage.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsImage((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessage(MutableLiveData<String> ViewModelMessage, int fieldId) {
        // fieldId 0 means the LiveData value changed; bit 0x1 selects only the message path, mask
        // 0x19.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(MutableLiveData<String> ViewModelTime, int fieldId) {
        // Bit 0x2 selects only the time path, mask 0x1a.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsImage(LiveData<Boolean> ViewModelIsImage, int fieldId) {
        // Bit 0x4 selects only the visibility path, mask 0x1c.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared together under the lock, so a change during binding is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatItemViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMessage = null;
        java.lang.String viewModelMessageValue = null;
        java.lang.String viewModelTimeValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsImage = null;
        boolean viewModelIsImageBoolean = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTime = null;
        int rootFrameVisibility = 0;
        int messageTextVisibility = 0;

        // 0x1f covers every bit; if none is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x19 means the message, the view model or a full rebind. Example: flags of 0x2
                // (only the time changed) skip this block and leave the message text untouched.
                if ((dirtyFlags & 0x19L) != 0) {
                        // read viewModel.message
                        viewModelMessage = (viewModel != null) ? viewModel.getMessage() : null;
                        // Moves the slot 0 observer to the current LiveData; with null, slot 0 is
                        // left unobserved and the text becomes null.
                        updateLiveDataRegistration(0, viewModelMessage);
                        // read viewModel.message.getValue()
                        viewModelMessageValue = (viewModelMessage != null) ? viewModelMessage.getValue() : null;
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        // read viewModel.time
                        viewModelTime = (viewModel != null) ? viewModel.getTime() : null;
                        // Same as for message, using slot 1 for the time LiveData.
                        updateLiveDataRegistration(1, viewModelTime);
                        // read viewModel.time.getValue()
                        viewModelTimeValue = (viewModelTime != null) ? viewModelTime.getValue() : null;
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        // read viewModel.isImage
                        viewModelIsImage = (viewModel != null) ? viewModel.isImage() : null;
                        // Slot 2 now tracks the current isImage LiveData, so a later value change
                        // reaches onChangeViewModelIsImage.
                        updateLiveDataRegistration(2, viewModelIsImage);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isImage.getValue())
                        viewModelIsImageBoolean = ViewDataBinding.safeUnbox((viewModelIsImage != null) ? viewModelIsImage.getValue() : null);
                        if((dirtyFlags & 0x1cL) != 0) {
                            if(viewModelIsImageBoolean) {
                                    dirtyFlags |= 0x140L;
                            }
                            else {
                                    dirtyFlags |= 0xa0L;
                            }
                        }

                        // image items show the file frame and hide the text
                        rootFrameVisibility = ((viewModelIsImageBoolean) ? (View.VISIBLE) : (View.GONE));
                        messageTextVisibility = ((viewModelIsImageBoolean) ? (View.GONE) : (View.VISIBLE));
                }
        }
        // Visibility is written only when its own path ran; otherwise both locals would still hold
        // their default of 0.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.rootFrame.setVisibility(rootFrameVisibility);
            this.messageText.setVisibility(messageTextVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // setText is reached with null when the view model or its message is null.
            TextViewBindingAdapter.setText(this.messageText, viewModelMessageValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.timeText, viewModelTimeValue);
        }
    }
}
