/*
 * Binds a help and support screen. Five views route their clicks through ClickListener source ids
 * 1 to 5 into _internalCallbackOnClick, which invokes the matching Kotlin callback that the
 * setters stored. Two Boolean variables decide whether two views are shown or gone. Each setter
 * stores its value, sets its own dirty bit from 0x1 to 0x40, notifies observers by variable id and
 * requests a rebind. executeBindings takes and clears the mask, recomputes a visibility only when
 * that Boolean's bit or the full-invalidation bit 0x80 is set, and attaches listeners only on full
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.just.agentweb.R;
import app.listeners.ClickCallback;
import app.listeners.ClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HelpSupportBinding extends SupportBinding implements ClickCallback {

    /**
     * Covers array indices 6 to 17; indices 0 to 5 are found through binding tags, and index 6 is
     * keyed by the container id from the imported R class.
     */
    public static final SparseIntArray VIEW_ID_MAPPING;
    /**
     * With all bits set, the binding counts as pending until invalidateAll in the constructor sets
     * the mask to 0x80.
     */
    public long mDirtyFlags = -1L;
    /**
     * Each listener's source id selects the callback in _internalCallbackOnClick: FAQ 5, phone 3,
     * live chat 1, email 4, feedback 2.
     */
    public final ClickListener faqClickCallback;
    public final ClickListener phoneSupportClickCallback;
    public final ClickListener liveChatClickCallback;
    public final ClickListener emailSupportClickCallback;
    public final ClickListener sendFeedbackClickCallback;

    static {
        VIEW_ID_MAPPING = new SparseIntArray();
        VIEW_ID_MAPPING.put(R.id.container, 6);
        VIEW_ID_MAPPING.put(2131362030, 7);
        VIEW_ID_MAPPING.put(2131364081, 8);
        VIEW_ID_MAPPING.put(2131364080, 9);
        VIEW_ID_MAPPING.put(2131363629, 10);
        VIEW_ID_MAPPING.put(2131363630, 11);
        VIEW_ID_MAPPING.put(2131363009, 12);
        VIEW_ID_MAPPING.put(2131363620, 13);
        VIEW_ID_MAPPING.put(2131363618, 14);
        VIEW_ID_MAPPING.put(2131362754, 15);
        VIEW_ID_MAPPING.put(2131362752, 16);
        VIEW_ID_MAPPING.put(2131363404, 17);
    }

    public HelpSupportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The number 18 is the bindings array size, one more than the highest mapped index, 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, VIEW_ID_MAPPING));
    }

    private HelpSupportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Local field count 0: no observable is watched, so onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
                , (View) bindings[7], (FrameLayout) bindings[6], (ConstraintLayout) bindings[4]
                , (TextView) bindings[16], (ImageView) bindings[15], (ImageView) bindings[12]
                , (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[5]
                , (ImageView) bindings[17], (ConstraintLayout) bindings[2], (TextView) bindings[14]
                , (ImageView) bindings[13], (ImageView) bindings[10], (TextView) bindings[11]
                , (TextView) bindings[9], (TextView) bindings[8]);
        this.liveChatLayout.setTag(null);
        this.frameContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.phoneSupportLayout.setTag(null);
        this.faqLayout.setTag(null);
        this.feedbackLayout.setTag(null);
        setRootTag(root);
        // The listeners are built before invalidateAll schedules the first executeBindings, which
        // attaches them on its full-invalidation pass.
        faqClickCallback = new ClickListener(this, 5);
        phoneSupportClickCallback = new ClickListener(this, 3);
        liveChatClickCallback = new ClickListener(this, 1);
        emailSupportClickCallback = new ClickListener(this, 4);
        sendFeedbackClickCallback = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is the first bit above the seven setter bits. Because the visibility masks 0x84
            // and 0x90 both include it, a full refresh recomputes both visibilities as well as
            // attaching the listeners.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Seven variable ids are recognised; any other id returns false, so the caller knows this
        // layout does not declare it.
        if (161 == variableId) {
            setOnLiveChatClick((Function0<Unit>) variable);
        } else if (218 == variableId) {
            setOnSendFeedbackClick((Function0<Unit>) variable);
        } else if (51 == variableId) {
            setIsChatEnable((Boolean) variable);
        } else if (192 == variableId) {
            setOnPhoneSupportClick((Function0<Unit>) variable);
        } else if (295 == variableId) {
            setUserIsUmangLoggedIn((Boolean) variable);
        } else if (140 == variableId) {
            setOnFaqClick((Function0<Unit>) variable);
        } else if (137 == variableId) {
            setOnEmailSupportClick((Function0<Unit>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter follows this pattern. The callback bits 0x1, 0x2, 0x8, 0x20 and 0x40 need no
     * view work, because the click path reads the stored field when the click happens.
     */
    @Override
    public void setOnLiveChatClick(@Nullable Function0<Unit> OnLiveChatClick) {
        this.mOnLiveChatClick = OnLiveChatClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }

    @Override
    public void setOnSendFeedbackClick(@Nullable Function0<Unit> OnSendFeedbackClick) {
        this.mOnSendFeedbackClick = OnSendFeedbackClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    /**
     * Bit 0x4 is part of mask 0x84, so changing this value recomputes the live-chat visibility on
     * the next pass.
     */
    @Override
    public void setIsChatEnable(@Nullable Boolean IsChatEnable) {
        this.mIsChatEnable = IsChatEnable;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setOnPhoneSupportClick(@Nullable Function0<Unit> OnPhoneSupportClick) {
        this.mOnPhoneSupportClick = OnPhoneSupportClick;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }

    /**
     * Bit 0x10 is part of mask 0x90, so changing this value recomputes the feedback visibility on
     * the next pass.
     */
    @Override
    public void setUserIsUmangLoggedIn(@Nullable Boolean UserIsUmangLoggedIn) {
        this.mUserIsUmangLoggedIn = UserIsUmangLoggedIn;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    public void setOnFaqClick(@Nullable Function0<Unit> OnFaqClick) {
        this.mOnFaqClick = OnFaqClick;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    public void setOnEmailSupportClick(@Nullable Function0<Unit> OnEmailSupportClick) {
        this.mOnEmailSupportClick = OnEmailSupportClick;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this binding is never marked dirty by a change
        // notice.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and zeroed atomically, so a setter that runs during the pass sets
            // its bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so both the computation and the view update in
        // this pass use the same value.
        Boolean isChatEnable = mIsChatEnable;
        Boolean userIsUmangLoggedIn = mUserIsUmangLoggedIn;
        // live chat is shown only when chat is enabled
        int liveChatVisibility = 0;
        // feedback is shown only to logged-in users
        int sendFeedbackVisibility = 0;

        // Mask 0x84 is the chat-enable bit or full invalidation. safeUnbox turns null into false,
        // so setIsChatEnable(null) gives mask 0x4, chatEnabled false, and View.GONE.
        if ((dirtyFlags & 0x84L) != 0) {
            boolean chatEnabled = ViewDataBinding.safeUnbox(isChatEnable);
            if ((dirtyFlags & 0x84L) != 0) {
                // Records which branch this pass took: 0x200 when enabled, 0x100 when disabled.
                dirtyFlags |= chatEnabled ? 0x200L : 0x100L;
            }
            liveChatVisibility = chatEnabled ? View.VISIBLE : View.GONE;
        }
        // Mask 0x90 is the logged-in bit or full invalidation; a null value unboxes to false, so
        // the view is set to GONE.
        if ((dirtyFlags & 0x90L) != 0) {
            boolean loggedIn = ViewDataBinding.safeUnbox(userIsUmangLoggedIn);
            if ((dirtyFlags & 0x90L) != 0) {
                // Records the branch taken: 0x800 for a logged-in user, 0x400 otherwise.
                dirtyFlags |= loggedIn ? 0x800L : 0x400L;
            }
            sendFeedbackVisibility = loggedIn ? View.VISIBLE : View.GONE;
        }

        // The listeners are set only on a full invalidation; they never change afterwards, because
        // each one reads its callback at click time.
        if ((dirtyFlags & 0x80L) != 0) {
            this.liveChatLayout.setOnClickListener(emailSupportClickCallback);
            this.frameContainer.setOnClickListener(liveChatClickCallback);
            this.phoneSupportLayout.setOnClickListener(phoneSupportClickCallback);
            this.faqLayout.setOnClickListener(faqClickCallback);
            this.feedbackLayout.setOnClickListener(sendFeedbackClickCallback);
        }
        // Visibility is written only when its input or a full refresh is dirty, so an unrelated
        // setter call leaves this view untouched.
        if ((dirtyFlags & 0x84L) != 0) {
            this.frameContainer.setVisibility(liveChatVisibility);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.feedbackLayout.setVisibility(sendFeedbackVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case copies the stored callback into a local before the null check; a null callback
        // makes the click a no-op, and an unknown source id does nothing.
        switch (sourceId) {
            case 1: {
                Function0<Unit> onLiveChatClick = mOnLiveChatClick;
                if (onLiveChatClick != null) {
                    onLiveChatClick.invoke();
                }
                break;
            }
            case 2: {
                Function0<Unit> onSendFeedbackClick = mOnSendFeedbackClick;
                if (onSendFeedbackClick != null) {
                    onSendFeedbackClick.invoke();
                }
                break;
            }
            case 3: {
                Function0<Unit> onPhoneSupportClick = mOnPhoneSupportClick;
                if (onPhoneSupportClick != null) {
                    onPhoneSupportClick.invoke();
                }
                break;
            }
            case 4: {
                Function0<Unit> onEmailSupportClick = mOnEmailSupportClick;
                if (onEmailSupportClick != null) {
                    onEmailSupportClick.invoke();
                }
                break;
            }
            case 5: {
                Function0<Unit> onFaqClick = mOnFaqClick;
                if (onFaqClick != null) {
                    onFaqClick.invoke();
                }
                break;
            }
        }
    }
}
