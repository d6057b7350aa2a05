/*
 * Concrete binding for a rating layout whose chip, when clicked, passes the RatingBar's current
 * rating to the mOnContinueClick callback. The constructor maps the views, hands them to
 * RatingBinding and schedules a full rebind. The callback is stored by setOnContinueClick, or by
 * setVariable with id 118. executeBindings then attaches the click listener to the chip, and
 * _internalCallbackOnClick reads the callback and the rating only when the click happens. Every
 * access to mDirtyFlags is synchronized on this object.
 */
package app.databinding;

import android.view.View;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FeedbackRatingBinding extends RatingBinding implements ClickCallback {

    // view ids mapped to their index in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362030, 2);
        sViewsWithIds.put(2131363836, 3);
        sViewsWithIds.put(2131362477, 4);
        sViewsWithIds.put(2131363406, 5);
        sViewsWithIds.put(2131363674, 6);
    }
    /**
     * Bit 0x1 marks a new mOnContinueClick. Bit 0x2 marks a full rebind.
     */
    public long mDirtyFlags = -1L;
    /**
     * Created once in the constructor with source id 1, which comes back as sourceId in
     * _internalCallbackOnClick; the chip is the only view given this listener.
     */
    public final ClickListener mCallback1;

    public FeedbackRatingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0, the chip at 1, and the five listed ids at 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FeedbackRatingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.chip.Chip) bindings[1]
            , (android.widget.RatingBar) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.chip.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, so the caller knows this binding did not take the variable.
        if (118 == variableId) {
            setOnContinueClick((Function1<Float, Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnContinueClick(Function1<Float, Unit> OnContinueClick) {
        this.mOnContinueClick = OnContinueClick;
        synchronized(this) {
            // This only marks the binding dirty. The click handler reads mOnContinueClick at click
            // time, so no rebind work depends on this bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change made during this pass
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind sets the listener; a new callback alone needs no view update, because
        // mCallback1 stays the same object.
        if ((dirtyFlags & 0x2L) != 0) {
            this.chip.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        Function1<Float, Unit> mOnContinueClick = this.mOnContinueClick;
        if (mOnContinueClick != null) {
            android.widget.RatingBar ratingBar = this.ratingBar;
            // With no callback or no RatingBar the click does nothing. Example: a rating of 3.5 is
            // boxed to a Float of 3.5 and passed to invoke.
            if (ratingBar != null) {
                ratingBar.getRating();
                mOnContinueClick.invoke(ratingBar.getRating());
            }
        }
    }
}
