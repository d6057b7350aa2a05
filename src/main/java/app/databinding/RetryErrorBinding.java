/*
 * Binds an error card that wraps an included retry layout. A retry action and an error message set
 * on this binding are forwarded to the included RetryReasonBinding, which then runs its own
 * bindings. Each setter sets its own dirty bit, and invalidateAll sets 0x4, which executeBindings
 * treats as both values having changed. The included binding is invalidated, checked for pending
 * work and given the lifecycle owner together with this one.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RetryErrorBinding extends ErrorRetryBinding3  {
    public java.lang.String mErrorMessage;
    public Function0<Unit> mRetryAction;

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Slot 1, the ConstraintLayout, contains one include, and its binding goes into slot 2 of
        // the five-slot array.
        sIncludes.setIncludes(1,
            new String[] {"item_fetch_failure"},
            new int[] {2},
            new int[] {2131558783});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362506, 3);
        sViewsWithIds.put(com.just.agentweb.R.id.title, 4);
    }
    @NonNull
    public final app.databinding.RetryReasonBinding mboundView4;

    public RetryErrorBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes is passed so that mapBindings also builds the included binding for slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RetryErrorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        this.mboundView4 = (app.databinding.RetryReasonBinding) bindings[2];
        // Marks this binding as the container of the included one.
        setContainedBinding(this.mboundView4);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so a full refresh reaches its views as well.
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 211 carries the retry action and id 36 the error message. Any other id returns false
        // and changes nothing.
        if (211 == variableId) {
            setOnRetryClick((Function0<Unit>) variable);
        }
        else if (36 == variableId) {
            setErrorMsg((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnRetryClick(@Nullable Function0<Unit> RetryAction) {
        this.mRetryAction = RetryAction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }
    @Override
    public void setErrorMsg(@Nullable java.lang.String ErrorMessage) {
        this.mErrorMessage = ErrorMessage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Function0<Unit> retryAction = mRetryAction;
        java.lang.String errorMessage = mErrorMessage;

        // 0x5 means the action changed or a full refresh, and 0x6 means the message changed or a
        // full refresh. Example: after setErrorMsg alone the flags are 0x2, so only setReason
        // runs.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView4.setOnRetryClick(retryAction);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView4.setReason(errorMessage);
        }
        // Runs the included binding's pending work now, so the values just pushed reach its views
        // in the same pass.
        executeBindingsOn(mboundView4);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onRetryClick
        flag 1 (0x2L): errorMsg
    flag mapping end*/
}
