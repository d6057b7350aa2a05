/*
 * Binds the OTP verification screen: eleven view slots, no includes, and two Kotlin click actions
 * for going back and for verifying. setOnBackClick, setOnNextClick or setVariable store the action
 * and request a rebind. A full invalidate makes executeBindings attach two ClickListener objects
 * to the back button and the verify chip. Each click comes back through _internalCallbackOnClick
 * by source id and runs whichever action is stored at that moment.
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

import com.google.android.material.chip.Chip;
import com.just.agentweb.R;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;
import in.gov.norbelix.negd.g2c.kotlin.ui.base.TimerTextView;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.OtpEditText;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OtpScreenBinding extends OtpVerificationBinding implements ClickCallback {
    /**
     * This is the same object the superclass receives as slot 4; it is untagged in the
     * constructor.
     */
    public final TextView resendText;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 3 to 10 are located by view id; slots 0 to 2 are not listed, so mapBindings finds
        // them by their binding tags.
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(2131364186, 4);
        sViewsWithIds.put(2131363303, 5);
        sViewsWithIds.put(2131363301, 6);
        sViewsWithIds.put(2131362503, 7);
        sViewsWithIds.put(2131363445, 8);
        sViewsWithIds.put(2131362207, 9);
        sViewsWithIds.put(2131363809, 10);
    }

    // standard code that ViewDataBinding needs for its methods
    public long mDirtyFlags = -1;
    // listeners
    @Nullable
    public final ClickListener mCallback1;
    @Nullable
    public final ClickListener mCallback2;

    /**
     * No include table is passed because this layout has none.
     */
    public OtpScreenBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 11 is total Views submitted in this binding. It is used in our case to process View in bindings
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private OtpScreenBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root,
            final Object[] bindings) {
        // localFieldCount 0 means the binding observes nothing, so onFieldChange returns false.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (Chip) bindings[9], (ConstraintLayout) bindings[0],
                (TextView) bindings[7], (ImageView) bindings[3], (Chip) bindings[2], (TextView) bindings[5],
                (OtpEditText) bindings[6], (Chip) bindings[8], (TimerTextView) bindings[10], (TextView) bindings[4]);
        this.resendText = (TextView) bindings[4];
        // Clears the binding tags that were used to locate these views.
        this.backButton.setTag(null);
        this.resendText.setTag(null);
        this.verifyChip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.listeners.ClickListener(this, 1);
        // Id 1 goes to the back action and id 2 to the next action; both are built before
        // invalidateAll schedules the pass that attaches them.
        mCallback2 = new app.listeners.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        // Source 1 is the back button and source 2 is the verify chip; any other id does nothing.
        switch (sourceId) {
            case 1:
                // localize variables for thread safety
                // backClickListener
                final Function0<Unit> backClickListener = this.backClickListener;
                // backClickListener != null
                final boolean backClickListenerJavaLangObjectNull = backClickListener != null;


                // A null action makes the click a no-op.
                if (backClickListenerJavaLangObjectNull) {


                    backClickListener.invoke();
                }
                break;
            case 2:
                // localize variables for thread safety
                // nextClickListener
                final Function0<Unit> nextClickListener = this.nextClickListener;
                // nextClickListener != null
                final boolean nextClickListenerJavaLangObjectNull = nextClickListener != null;


                if (nextClickListenerJavaLangObjectNull) {


                    nextClickListener.invoke();
                }
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Read-and-clear under the lock, so a setter racing this pass keeps its bit.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x4; the setter bits 0x1 and 0x2 skip this block because actions
        // are read at click time. After construction the flags are 0x4, so the first pass wires
        // the back button to mCallback1 and the verify chip to mCallback2.
        if ((dirtyFlags & 0x4L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
            this.verifyChip.setOnClickListener(mCallback2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports any dirty bit as pending; there is no child binding to ask.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x4, the only bit executeBindings tests.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setOnBackClick(@Nullable final Function0<Unit> OnBackClick) {
        // Sets bit 0x2; 97 is the id that setVariable routes here. The new action applies to the
        // next click even before a rebind.
        this.backClickListener = OnBackClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setOnNextClick(@Nullable final Function0<Unit> OnNextClick) {
        // Sets bit 0x1; 183 is the id that setVariable routes here.
        this.nextClickListener = OnNextClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }


    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Returns false for any id other than 183 or 97, so the caller knows the value was
        // ignored.
        boolean variableSet = true;
        if (183 == variableId) {
            setOnNextClick((Function0<Unit>) variable);
        } else if (97 == variableId) {
            setOnBackClick((Function0<Unit>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
