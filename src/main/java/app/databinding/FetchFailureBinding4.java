/*
 * Binds an error screen that includes a nested failure layout, passing a retry callback and an
 * error message down to that nested binding. The setters store their value, set bit 0x1 or 0x2,
 * notify and request a rebind. executeBindings pushes the changed values into failureBinding and
 * then runs that binding's own pending work at once. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each also act on the included binding, so parent and child stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;


import com.just.agentweb.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FetchFailureBinding4 extends ErrorRetryBinding4 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized to the 4 binding slots; setIncludes records that the view at
        // index 0 contains one include, the named layout, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"item_fetch_failure"}
            , new int[] {1}
            , new int[] {2131558783});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(2131364205, 3);
    }
    public final RetryReasonBinding failureBinding;

    public FetchFailureBinding4(DataBindingComponent bindingComponent, View root) {
        // Slot 1 holds the included layout's binding created by mapBindings rather than a view;
        // slots 2 and 3 come from the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FetchFailureBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]);
        this.failureBinding = (RetryReasonBinding) bindings[1];
        // Registering it as a contained binding makes this binding its container, so its rebind
        // requests go through this binding.
        setContainedBinding(this.failureBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full refresh also rewrites the included layout.
        failureBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because this binding's
        // executeBindings is what runs it.
        if (failureBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (211 == variableId) {
            setOnRetryClick((Function0<Unit>) variable);
        }
        else if (36 == variableId) {
            setErrorMsg((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnRetryClick(Function0<Unit> OnRetryClick) {
        this.retryClickListener = OnRetryClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }
    @Override
    public void setErrorMsg(String ErrorMsg) {
        this.errorMessage = ErrorMsg;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Function0<Unit> retryClickListener = this.retryClickListener;
        String errorMessage = this.errorMessage;
        // 0x5 is the retry bit 0x1 plus the invalidate bit 0x4, and 0x6 is the message bit 0x2
        // plus 0x4. After construction, both values are therefore pushed even if they are still
        // null.
        if ((dirtyFlags & 0x5L) != 0) {
            this.failureBinding.setOnRetryClick(retryClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.failureBinding.setReason(errorMessage);
        }
        // Runs the child's bindings synchronously, after its variables were set above, so the
        // nested views show them when this pass ends.
        ViewDataBinding.executeBindingsOn(failureBinding);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding uses the same lifecycle owner as this one.
        this.failureBinding.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
