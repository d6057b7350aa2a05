/*
 * Binds a dialog card that shows a code and has copy and close actions. The constructor maps views
 * into slots, clears their layout tags, creates two ClickListeners and calls invalidateAll. Each
 * setter stores a callback in a DialogBinding field, sets a dirty bit and requests a rebind.
 * executeBindings attaches the listeners only when the full-rebind bit is set. A click reads the
 * stored callback at that moment, so replacing a callback later needs no rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;
import in.gov.norbelix.negd.g2c.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@SuppressWarnings("unchecked")
public final class DigipinCardBinding extends DialogBinding implements ClickCallback {

    /**
     * Views found by id use slots 3 to 7. Slots 0 to 2 hold the root ConstraintLayout, the inner
     * layoutRoot and the MaterialButton.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.hintText, 3);
        sViewsWithIds.put(R.id.digipinText, 4);
        sViewsWithIds.put(R.id.copiedBadge, 5);
        sViewsWithIds.put(R.id.copyLabel, 6);
        sViewsWithIds.put(R.id.copyIcon, 7);
    }
    // views
    @NonNull
    public final ConstraintLayout layoutRoot;
    // variables
    public final ClickListener mCallback2;
    public final ClickListener mCallback1;

    // dirty flag
    public long mDirtyFlags = -1L;

    public DigipinCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, covering slots 0 through 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private DigipinCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[2]
            , (CardView) bindings[5]
            , (ImageView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        // Clearing the tag removes the marker mapBindings used to place this view in its slot.
        this.closeButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[1];
        this.layoutRoot.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 3 is set, and it is the bit executeBindings checks before attaching the
                // click listeners.
                mDirtyFlags = 0x8L;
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
        // Each id goes to the setter that notifies the same id. Any other id changes nothing and
        // returns false.
        if (123 == variableId) {
            setOnCopyClick((Function0<Unit>) variable);
        }
        else if (115 == variableId) {
            setOnCloseClick((Function0<Unit>) variable);
        }
        else if (26 == variableId) {
            setDigipin((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnCopyClick(@Nullable Function0<Unit> OnCopyClick) {
        this.mOnCopyClick = OnCopyClick;
        synchronized(this) {
            // Example: after setOnCopyClick the word is 0x1, and 0x1 & 0x8 is 0, so
            // executeBindings skips the listener block. The new callback still takes effect on the
            // next click, because the listener reads mOnCopyClick only then.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Override
    public void setOnCloseClick(@Nullable Function0<Unit> OnCloseClick) {
        this.mOnCloseClick = OnCloseClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    public void setDigipin(@Nullable String Digipin) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock. A setter that runs afterwards sets
            // its bit in the fresh word and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // closeButton gets the sourceId 2 listener and layoutRoot the sourceId 1 listener, so
            // tapping the card body runs onCopyClick.
            this.closeButton.setOnClickListener(mCallback2);
            this.layoutRoot.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // A null callback makes the click do nothing. Copying the field into a local first keeps
        // the null check and invoke on the same reference even if a setter runs in between.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                Function0<Unit> OnCopyClick = mOnCopyClick;
                if (OnCopyClick != null) {
                    OnCopyClick.invoke();
                }
                break;
            }
            case 2: {
                Function0<Unit> OnCloseClick = mOnCloseClick;
                if (OnCloseClick != null) {
                    OnCloseClick.invoke();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): onCopyClick
        flag 1 (0x2L): onCloseClick
        flag 3 (0x8L): null
    flag mapping end*/
}
