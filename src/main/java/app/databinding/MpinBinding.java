/*
 * Wires four click targets of a PIN entry screen to Kotlin callbacks. The setters only store the
 * callback and mark a dirty bit. executeBindings attaches the four ClickListener objects, but only
 * on a full invalidation. Each click is routed by its source id through _internalCallbackOnClick,
 * which reads the stored callback at click time. Because of that lookup, a callback set after the
 * first binding pass takes effect on the next click without re-attaching anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import in.gov.norbelix.negd.g2c.kotlin.utils.widgets.CustomPinBoxEditText;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MpinBinding extends PinEntryBinding4 implements ClickCallback {

    /**
     * Maps ten view ids to slots 5 to 14; slots 0 to 4 are located through view tags.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Each ClickListener holds this binding and a source id; for example, mCallback24 carries id 4
     * and is attached to nextButton.
     */
    public final ClickListener mCallback24;
    public final ClickListener mCallback25;
    public final ClickListener mCallback22;
    public final ClickListener mCallback23;
    /**
     * Bits 1, 2, 4 and 8 are the next, back, PIN-visibility and confirm-visibility callbacks. Bit
     * 16 is a full invalidation and is the only bit executeBindings acts on.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364157, 5);
        sViewsWithIds.put(2131364045, 6);
        sViewsWithIds.put(2131363920, 7);
        sViewsWithIds.put(2131363951, 8);
        sViewsWithIds.put(2131363478, 9);
        sViewsWithIds.put(2131362590, 10);
        sViewsWithIds.put(2131362406, 11);
        sViewsWithIds.put(2131363472, 12);
        sViewsWithIds.put(2131362381, 13);
        sViewsWithIds.put(2131362405, 14);
    }

    public MpinBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root layout, four tagged controls and ten views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private MpinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[4],
                (TextView) bindings[13], (ConstraintLayout) bindings[0],
                (CustomPinBoxEditText) bindings[14], (CustomPinBoxEditText) bindings[11],
                (TextView) bindings[10], (ImageView) bindings[1],
                (ImageView) bindings[3], (ImageView) bindings[2],
                (RelativeLayout) bindings[12], (RelativeLayout) bindings[9],
                (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[6],
                (ImageView) bindings[5]);
        mDirtyFlags = -1L;
        // Clears the layout tags mapBindings used to find these views now that they are held in
        // fields.
        nextButton.setTag(null);
        rootLayout.setTag(null);
        backIcon.setTag(null);
        confirmMpinVisibilityIcon.setTag(null);
        mpinVisibilityIcon.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback24 = new ClickListener(this, 4);
        mCallback25 = new ClickListener(this, 2);
        mCallback22 = new ClickListener(this, 3);
        mCallback23 = new ClickListener(this, 1);
        // The listeners are created before this call because the binding pass it schedules
        // attaches them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is the one executeBindings checks before attaching the listeners.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id this layout does not declare; a value that is not a Function0
        // fails its cast with ClassCastException.
        boolean variableSet = true;
        if (183 == variableId) {
            setOnNextClick((Function0<Unit>) variable);
        } else if (97 == variableId) {
            setOnBackClick((Function0<Unit>) variable);
        } else if (181 == variableId) {
            setOnMpinVisibilityIconClick((Function0<Unit>) variable);
        } else if (116 == variableId) {
            setOnConfirmMpinVisibilityIconClick((Function0<Unit>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnBackClick(@Nullable Function0<Unit> backClick) {
        // Read by source id 1, which is attached to backIcon.
        this.backClickListener = backClick;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setOnConfirmMpinVisibilityIconClick(@Nullable Function0<Unit> confirmMpinVisibilityClick) {
        // Stored in nextClickListener, which source id 3 invokes when confirmMpinVisibilityIcon is
        // clicked.
        this.nextClickListener = confirmMpinVisibilityClick;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    public void setOnMpinVisibilityIconClick(@Nullable Function0<Unit> mpinVisibilityClick) {
        // Stored in confirmMpinVisibilityListener, which source id 2 invokes from
        // mpinVisibilityIcon.
        this.confirmMpinVisibilityListener = mpinVisibilityClick;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }

    @Override
    public void setOnNextClick(Function0<Unit> nextListener) {
        // Stored in mpinVisibilityListener, which source id 4 invokes from nextButton.
        this.mpinVisibilityListener = nextListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(183);
        // executeBindings does not read this bit; the new callback is picked up the next time the
        // view is clicked.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Listeners are attached only on full invalidation. For example, flags 1 from
        // setOnNextClick alone give 1 & 0x10 = 0, so nothing is re-attached.
        if ((dirtyFlags & 0x10L) != 0) {
            this.nextButton.setOnClickListener(this.mCallback24);
            this.backIcon.setOnClickListener(this.mCallback23);
            this.confirmMpinVisibilityIcon.setOnClickListener(this.mCallback22);
            this.mpinVisibilityIcon.setOnClickListener(this.mCallback25);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case copies the callback into a local, skips the call when it is null and returns;
        // an unknown source id does nothing.
        switch (sourceId) {
            case 1: {
                Function0<Unit> login = this.backClickListener;
                if (login != null) {
                    login.invoke();
                }
                return;
            }
            case 2: {
                Function0<Unit> loginOtp = this.confirmMpinVisibilityListener;
                if (loginOtp != null) {
                    loginOtp.invoke();
                }
                return;
            }
            case 3: {
                Function0<Unit> listener = this.nextClickListener;
                if (listener != null) {
                    listener.invoke();
                }
                return;
            }
            case 4: {
                Function0<Unit> loginMpin = this.mpinVisibilityListener;
                if (loginMpin != null) {
                    loginMpin.invoke();
                }
                return;
            }
        }
    }
}
