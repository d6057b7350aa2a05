/*
 * Binds an error screen made of a message TextView and an included failure layout held as
 * RetryReasonBinding. Three variables enter through setVariable or their setters: a retry
 * callback, a title and an error message. Each setter stores its value, sets its own dirty bit,
 * notifies observers and schedules a rebind. executeBindings snapshots and clears the flags,
 * writes the title into the message view, forwards the callback and the message to the included
 * binding, then runs that child's bindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FetchErrorBinding extends ErrorStateBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Three slots: 0 is the root, 1 the message view and 2 the included binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"item_fetch_failure"},
            new int[] {2},
            new int[] {2131558783});
    }
    // views
    @NonNull
    public final RetryReasonBinding mErrorBinding;
    // variables
    public long mDirtyFlags = -1L;

    public FetchErrorBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private FetchErrorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mErrorBinding = (RetryReasonBinding) bindings[2];
        // Must come before invalidateAll, which calls into mErrorBinding.
        setContainedBinding(this.mErrorBinding);
        this.messageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 still refreshes everything, because every mask in
                // executeBindings includes 0x8.
                mDirtyFlags = 0x8L;
        }
        mErrorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mErrorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids not listed here return false. A value of the wrong type fails its cast with
        // ClassCastException.
        if (211 == variableId) {
            setOnRetryClick((Function0<Unit>) variable);
        }
        else if (290 == variableId) {
            setTitle((String) variable);
        }
        else if (36 == variableId) {
            setErrorMsg((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnRetryClick(@Nullable Function0<Unit> OnRetryClick) {
        this.mRetryClickListener = OnRetryClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id that setVariable routes here, so observers of 211 see the
        // change.
        notifyPropertyChanged(211);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitleText = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(290);
        super.requestRebind();
    }
    public void setErrorMsg(@Nullable String ErrorMsg) {
        this.mErrorMessage = ErrorMsg;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mErrorBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter arriving during binding
        // marks a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Function0<Unit> onRetryClick = this.mRetryClickListener;
        java.lang.String title = this.mTitleText;
        java.lang.String errorMsg = this.mErrorMessage;

        // Example: after only setTitle, the flags are 0x2. Masking with 0x9 and 0xc gives zero,
        // while 0xa does not, so only the message view text changes.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mErrorBinding.setOnRetryClick((Function0<Unit>) onRetryClick);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mErrorBinding.setReason((java.lang.String) errorMsg);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The title goes into messageView, while the error message is sent to the child as its
            // reason.
            TextViewBindingAdapter.setText(this.messageView, title);
        }
        executeBindingsOn(mErrorBinding);
    }
}
