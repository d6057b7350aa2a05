/*
 * Binds an error layout that wraps an included child binding and forwards two values into it: a
 * retry callback and an error message. Each setter stores its value in a field, sets its own flag
 * and requests a rebind. executeBindings passes only the flagged values to the child and then runs
 * the child's own pass. Invalidation, the lifecycle owner and pending-binding checks are also
 * forwarded to the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;


import in.gov.norbelix.negd.g2c.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RetryErrorBinding2 extends ErrorMessageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root as slot 0, which includes the child layout as binding slot 1, and
        // an id-mapped TextView as slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_fetch_failure"},
            new int[] {1},
            new int[] {2131558783});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView30, 2);
    }
    public long mDirtyFlags = -1L;
    /**
     * Set once in the constructor from slot 1 and used by every forwarding method below.
     */
    public final RetryReasonBinding fetchFailureBinding;

    public RetryErrorBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RetryErrorBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            );
        this.errorRoot.setTag(null);
        this.fetchFailureBinding = (RetryReasonBinding) bindings[1];
        // Registers the child with this binding, so the child's rebind requests go through this
        // one.
        setContainedBinding(this.fetchFailureBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and both guards in executeBindings include it (0x5
                // and 0x6). The first pass therefore sends both values to the child, null for any
                // not yet set.
                mDirtyFlags = 0x4L;
        }
        fetchFailureBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fetchFailureBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 211 and 36 return true. Any other id returns false and stores nothing.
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
    public void setOnRetryClick(@Nullable Function0<Unit> OnRetryClick) {
        this.retryAction = OnRetryClick;
        synchronized(this) {
            // 0x1 marks only the retry callback, so the next pass calls setOnRetryClick on the
            // child but not setReason.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }
    @Override
    public void setErrorMsg(@Nullable java.lang.String ErrorMsg) {
        this.errorText = ErrorMsg;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fetchFailureBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so nothing reported here marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Function0<Unit> onRetryClick = retryAction;
        java.lang.String errorMsg = errorText;

        if ((dirtyFlags & 0x5L) != 0) {
                // Example: setErrorMsg alone leaves 0x2, so only setReason runs. After
                // invalidateAll (0x4) both calls run.
                fetchFailureBinding.setOnRetryClick(onRetryClick);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                fetchFailureBinding.setReason(errorMsg);
        }
        // The child runs after its inputs are set, so it shows them in this same pass.
        executeBindingsOn(fetchFailureBinding);
    }
}
