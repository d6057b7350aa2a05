/*
 * Binds an error screen whose retry callback and error text flow into an included item layout held
 * as a RetryReasonBinding. Each setter stores its value in a field of the ErrorRetryBinding
 * parent, sets one dirty bit, announces the change and requests a rebind. executeBindings later
 * takes and clears the bits under the lock, copies each changed value onto the included binding,
 * and then runs that binding's own pending work. Lifecycle owner, invalidation and pending state
 * are forwarded to the included binding so the pair acts as one.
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


public final class FetchFailureBinding extends ErrorRetryBinding {
    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 1 marks the retry callback, bit 2 the error text, and bit 4 a full invalidation.
     */
    public long mDirtyFlags;

    @NonNull
    public final RetryReasonBinding mboundView1;

    public FetchFailureBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 slots are slot 0 cast to ConstraintLayout, the included item layout in slot 1 and
        // the title text in slot 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FetchFailureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        getRoot().setTag(null);
        this.mboundView1 = (RetryReasonBinding) bindings[1];
        // Registers the included binding as a child of this one.
        this.setContainedBinding(this.mboundView1);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void setOnRetryClick(@Nullable Function0<Unit> onRetryClick) {
        this.mRetryClick = onRetryClick;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // 211 is the property id that setVariable also routes to this same setter.
        this.notifyPropertyChanged(211);
        super.requestRebind();
    }

    public void setErrorMsg(@Nullable String errorMsg) {
        this.mErrorMsg = errorMsg;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(36);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // The included binding may still have its own pending work even when this object's flags
        // are clear.
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any single bits, which is fine because bit 4 lies
            // in both masks that executeBindings tests.
            this.mDirtyFlags = 4L;
        }

        // The included binding is invalidated too, since its state is tracked in its own flags,
        // not in this object's.
        this.mboundView1.invalidateAll();
        this.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Ids other than 211 and 36 return false so the caller knows this binding has no such
        // variable.
        if (211 == variableId) {
            this.setOnRetryClick((Function0<Unit>) value);
        } else if (36 == variableId) {
            this.setErrorMsg((String) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Copying and clearing under the lock means a setter running during the rebind sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Function0<Unit> onRetryClick = this.mRetryClick;
        String errorMsg = this.mErrorMsg;
        // Mask 6 is bit 2 or bit 4; for example, after setErrorMsg the flags are 2, so 2 & 6 is
        // non-zero and the reason is pushed, while 2 & 5 is zero and the callback is left alone.
        long dirtyFlagsOrMask = dirtyFlags & 6L;
        if ((dirtyFlags & 5L) != 0L) {
            this.mboundView1.setOnRetryClick(onRetryClick);
        }

        if (dirtyFlagsOrMask != 0L) {
            this.mboundView1.setReason(errorMsg);
        }

        // Runs the included binding's pending bindings now, so its views show the values just
        // pushed in the same pass.
        ViewDataBinding.executeBindingsOn(this.mboundView1);
    }

    static {
        sIncludes = new IncludedLayouts(3);
        // The layout included in slot 0 gets its binding in slot 1; the int is that layout's
        // resource id.
        sIncludes.setIncludes(0, new String[]{"item_fetch_failure"}, new int[]{1}, new int[]{2131558783});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
    }
}
