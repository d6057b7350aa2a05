/*
 * Binds an error-state layout: a reason string shown in a text view, and a retry chip whose clicks
 * run a Kotlin callback. Each setter stores its value, sets its bit in mDirtyFlags under the
 * object's lock, notifies observers and requests a rebind. executeBindings later takes and clears
 * the flags in one locked step and writes only the views whose bits are set. The click listener is
 * attached only on a full rebind and reads the current callback when a click arrives, so changing
 * the callback needs no new listener.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.chip.Chip;
import com.just.agentweb.R;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ErrorStateBinding3 extends RetryReasonBinding implements ClickCallback {

    public static final SparseIntArray sViewsWithIds;
    // bit 0: onRetryClick, bit 1: reason, bit 2: full rebind
    public long mDirtyFlags = -1L;
    /**
     * Single listener, built in the constructor with source id 1. It is attached to the retry chip
     * only when the full-rebind bit is set.
     */
    public final ClickListener clickListener;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the image is looked up by id, and it goes into slot 3. The constructor reads the
        // root, the reason text and the chip from slots 0, 1 and 2.
        sViewsWithIds.put(R.id.image, 3);
    }

    public ErrorStateBinding3(@Nullable final DataBindingComponent bindingComponent,
                              @NonNull final View root) {
        // Asks mapBindings for a four-slot array of the views under root and hands it to the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                null, sViewsWithIds));
    }

    private ErrorStateBinding3(final DataBindingComponent bindingComponent, final View root,
                               final Object[] bindings) {
        // Slot 2 is the chip, slot 3 the image and slot 1 the reason text. The 0 passed on is the
        // count of observed local fields; none are observed, and onFieldChange returns false.
        super(bindingComponent, root, 0, (Chip) bindings[2], (ImageView) bindings[3],
                (TextView) bindings[1]);
        // Clears the tags on these views once mapBindings has used them to find the views.
        this.mRetryChip.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mReasonText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        // Starts from the full-rebind bit 0x4 alone, so the first pass both attaches the listener
        // and writes the reason.
        invalidateAll();
    }

    /**
     * Executes pending bindings.
     */
    @Override
    public void executeBindings() {
        // Copies and zeroes the flags under the lock. A setter that runs at the same moment then
        // marks a new pending change for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final String reason = this.mReason;
        // 0x6 joins the reason bit 0x2 and the full-rebind bit 0x4. After setReason the flags are
        // 0x2: 0x2 & 0x6 = 0x2, so the text is written, while 0x2 & 0x4 = 0 leaves the listener
        // alone. Bit 0x1 alone changes no view.
        long dirtyFlags0 = dirtyFlags & 0x6L;

        if ((dirtyFlags & 0x4L) != 0) {
            this.mRetryChip.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags0) != 0) {
            TextViewBindingAdapter.setText(this.mReasonText, reason);
        }
    }

    /**
     * Flag for invalidate needed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is set, including the callback bit 0x1, which
            // executeBindings clears without touching a view.
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Invalidates all binding expressions.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing into them. This drops any pending single bits,
            // which is harmless because the full-rebind bit covers the text and the listener.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object,
                                 final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Each numeric id is the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (211 == variableId) {
            setOnRetryClick((Function0<Unit>) variable);
        } else if (263 == variableId) {
            setReason((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg0) {
        // localize variables for thread safety
        // onRetryClick
        final Function0<Unit> onRetryClick = this.mOnRetryClick;
        // onRetryClick != null
        final boolean onRetryClickJavaLangObjectNull = onRetryClick != null;

        if (onRetryClickJavaLangObjectNull) {
            onRetryClick.invoke();
        }
    }

    /**
     * @param onRetryClick The value to be used by the variable in the layout file.
     */
    @Override
    public void setOnRetryClick(@Nullable final Function0<Unit> onRetryClick) {
        // Sets bit 0x1 only after storing the callback. No view changes, because the chip's
        // listener reads this field when it is clicked.
        this.mOnRetryClick = onRetryClick;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    /**
     * @param reason The value to be used by the variable in the layout file.
     */
    @Override
    public void setReason(@Nullable final String reason) {
        // Bit 0x2 makes the next executeBindings pass the new string, null included, to
        // TextViewBindingAdapter.setText.
        this.mReason = reason;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

}
