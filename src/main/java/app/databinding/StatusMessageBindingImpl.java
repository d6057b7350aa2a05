/*
 * Binds a status message layout with a back button, a title, a message text, a back-to-home chip
 * and an animation view. The setters store a title, a message or a click action, set a dirty bit
 * and ask for a rebind. executeBindings copies each text into its TextView when that text's bit is
 * set, and it attaches both click listeners on a full rebind. Taps come back through
 * _internalCallbackOnClick, which runs the back action for source id 1 and the back-to-home action
 * for source id 2. There are no included layouts, so nothing is passed on to child bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.chip.Chip;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * It implements ClickCallback so that the back button and the chip send taps back into
 * _internalCallbackOnClick with their source id.
 */
public final class StatusMessageBindingImpl extends ToolbarMessageBinding implements ClickCallback {

    /**
     * Only one view is found by id, and it goes to slot 5, which is cast to the animation view.
     * Slots 0 to 4 are tagged views, which gives the 6-slot array that mapBindings builds.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362036, 5);
    }
    public final ClickListener mCallback2;
    public final ClickListener mCallback1;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
        
    }

    public StatusMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // null is passed for the includes because this layout embeds no other binding layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private StatusMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (Chip) bindings[4]
            , (TextView) bindings[2]
            );
        // The tags the layout used to locate these views are cleared once the views have been
        // mapped.
        this.backButton.setTag(null);
        this.messageView.setTag(null);
        this.backToHomeChip.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Both listeners must exist before invalidateAll, because the first executeBindings
        // attaches them.
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask that executeBindings tests, so a full
                // invalidation refreshes both texts and attaches the listeners.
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

    // variable ids: 97 = onBackClick, 290 = title, 99 = onBackToHomeClick, 74 = message
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Title and message are cast to String, so a value of another type for those ids throws
        // ClassCastException. Unknown ids return false.
        boolean variableSet = true;
        if (97 == variableId) {
            setOnBackClick((Function0<Unit>) variable);
        }
        else if (290 == variableId) {
            setTitle((String) variable);
        }
        else if (99 == variableId) {
            setOnBackToHomeClick((Function0<Unit>) variable);
        }
        else if (74 == variableId) {
            setMessage((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnBackClick(@Nullable Function0<Unit> OnBackClick) {
        this.mBackClick = OnBackClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(290);
        super.requestRebind();
    }
    public void setOnBackToHomeClick(@Nullable Function0<Unit> OnBackToHomeClick) {
        // executeBindings does not test bit 0x4. The chip's listener reads mBackToHomeClick when a
        // tap happens.
        this.mBackToHomeClick = OnBackToHomeClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String message = null;
        String title = null;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass queues another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        title = mTitle;
        message = mMessage;

        // Listeners are attached only on a full rebind, because they read the current action when
        // a tap happens.
        if ((dirtyFlags & 0x10L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
            this.backToHomeChip.setOnClickListener(mCallback2);
        }
        // The 0x18 mask means the message changed or a full rebind is due. For example, setMessage
        // sets 0x8, and 0x8 & 0x18 is 0x8, so only messageView is updated while titleView keeps
        // its text.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.messageView, message);
        }
        // The 0x12 mask means the title changed or a full rebind is due.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A source id other than 1 or 2 does nothing. Each action is copied into a local variable
        // before the null check, so a setter running at the same time cannot clear it between the
        // check and the call.
        switch(sourceId) {
            case 1: {
                Function0<Unit> mBackClick = this.mBackClick;

                if (mBackClick != null) {
                    mBackClick.invoke();
                }
                break;
            }
            case 2: {
                Function0<Unit> mBackToHomeClick = this.mBackToHomeClick;

                if (mBackToHomeClick != null) {
                    mBackToHomeClick.invoke();
                }
                break;
            }
        }
    }
    // dirty bits: 0x1 onBackClick, 0x2 title, 0x4 onBackToHomeClick, 0x8 message, 0x10 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
