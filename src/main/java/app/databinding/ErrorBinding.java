/*
 * Binds an error panel that wraps an included fetch-failure layout. A message and a retry callback
 * set on this binding are stored in superclass fields and marked in mDirtyFlags. When
 * executeBindings runs, they are forwarded to the included RetryReasonBinding. Each setter stores
 * its value, sets one dirty bit, notifies property observers and requests a rebind.
 * executeBindings snapshots and clears the bits under the lock, pushes only the changed values,
 * then runs the child's own bindings. Pending-binding checks, invalidation and lifecycle owner
 * changes are all passed down to the child as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class ErrorBinding extends ItemActionBinding {

    /**
     * Tells mapBindings that the view in slot 1 contains one include, whose binding goes into slot
     * 2.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Maps the one view found by resource id to slot 3.
     */
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RetryReasonBinding layoutFetchFailure;
    /**
     * Bit 1 is the retry callback, bit 4 the message and bit 8 a full invalidation;
     * executeBindings masks these bits to decide what to push.
     */
    public long mDirtyFlags;

    static {
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[]{"item_fetch_failure"}, new int[]{2}, new int[]{2131558783});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362020, 3);
    }

    public ErrorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four slots: the root frame (0), the inner constraint layout (1), the
        // included binding (2) and the image view (3).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0, (ImageView) bindings[3]);
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.layoutFetchFailure = (RetryReasonBinding) bindings[2];
        // Links the child so its rebind requests are routed through this binding.
        setContainedBinding(this.layoutFetchFailure);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Overwrites the -1 with bit 8, which both masks in executeBindings include, so the first
        // pass pushes every value.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, because executeBindings runs the
        // child's bindings too.
        if (this.layoutFetchFailure.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        this.layoutFetchFailure.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id returns false so the caller knows this layout has no such variable; a
        // value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (36 == variableId) {
            setErrorMsg((String) variable);
        } else if (211 == variableId) {
            setOnRetryClick((Function0<Unit>) variable);
        } else if (291 == variableId) {
            setTitleString((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setErrorMsg(@Nullable String errorMessage) {
        this.label = errorMessage;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    public void setOnRetryClick(@Nullable Function0<Unit> onRetry) {
        this.clickListener = onRetry;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    public void setTitleString(@Nullable String titleString) {
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Function0<Unit> clickListener = this.clickListener;
        String label = this.label;
        // 0x9 is the callback bit plus the invalidation bit. For example, after only setErrorMsg
        // the flags are 4, so 4 & 0x9 is 0 and the retry callback is not resent.
        if ((dirtyFlags & 0x9L) != 0) {
            this.layoutFetchFailure.setOnRetryClick(clickListener);
        }
        // 0xc covers the message bit and invalidation; with flags 4 this yields 4, so the message
        // is passed to setReason.
        if ((dirtyFlags & 0xcL) != 0) {
            this.layoutFetchFailure.setReason(label);
        }
        // Runs the child's pending bindings in the same pass so the values just set appear at
        // once.
        executeBindingsOn(layoutFetchFailure);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutFetchFailure.setLifecycleOwner(lifecycleOwner);
    }

}
