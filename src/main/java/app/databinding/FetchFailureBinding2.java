/*
 * Concrete binding for a failure layout whose root includes item_fetch_failure as a nested
 * RetryReasonBinding. Setting the retry action or the error message stores it, marks a dirty bit,
 * notifies property observers and requests a rebind. executeBindings then copies the changed
 * values into the nested binding and runs that binding's pending work. invalidateAll and
 * setLifecycleOwner are also forwarded to the nested binding.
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

import com.just.agentweb.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class FetchFailureBinding2 extends ErrorRetryBinding2 {
    public Function0<Unit> onRetryClick;

    /**
     * Tells mapBindings that slot 0 includes one layout, which is bound into slot 1.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // included layout variables
    public final RetryReasonBinding mboundView01;
    // bit 0: onRetryClick, bit 1: errorMsg, bit 2: full rebind
    public long mDirtyFlags = -1L;

    static {
        // Four slots are used: 0 is the root ConstraintLayout, 1 is the included binding, and 2
        // and 3 hold the two TextViews passed to the parent.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"item_fetch_failure"},
                new int[]{1},
                new int[]{2131558783});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(2131362633, 3);
    }

    public FetchFailureBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a four-element array through include data and
        // ids; the private constructor then casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FetchFailureBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[3],
                (TextView) bindings[2]);
        this.mboundView01 = (RetryReasonBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes both variables into the
        // nested binding even while they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is the full-rebind bit. Both executeBindings masks include it (0x4 & 0x5
            // and 0x4 & 0x6 are nonzero), so both nested setters run.
            mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as well, so this method reports false only
        // when both bindings are clean.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 211 and 36 are the only variable ids accepted; any other id returns false so the caller
        // knows nothing was set.
        if (211 == variableId) {
            setOnRetryClick((Function0<Unit>) variable);
        } else if (36 == variableId) {
            setErrorMsg((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnRetryClick(@Nullable Function0<Unit> OnRetryClick) {
        this.onRetryClick = OnRetryClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(211);
        // Only bit 0 is added, so the next pass updates the retry action and leaves the message
        // alone unless its bit was set too.
        super.requestRebind();
    }

    @Override
    public void setErrorMsg(@Nullable String ErrorMsg) {
        this.errorMsg = ErrorMsg;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared in one synchronized block, so a setter that runs
            // meanwhile marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Function0<Unit> viewModelOnRetryClick = onRetryClick;
        String errorMsg = this.errorMsg;
        // Example: after only setErrorMsg, dirty is 0x2; 0x2 & 0x5 is 0, so the retry action is
        // skipped, while 0x2 & 0x6 is 0x2, so setReason runs.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView01.setOnRetryClick(viewModelOnRetryClick);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView01.setReason(errorMsg);
        }
        // Runs the nested binding's pending bindings now, so its views update in the same pass as
        // this one.
        executeBindingsOn(mboundView01);
    }
}
