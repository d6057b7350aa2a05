/*
 * Binds a layout whose root holds a title text view and one included child layout, reached through
 * RetryReasonBinding, and binds no variables of its own. Its single dirty bit only records that a
 * pass is due. invalidateAll, setLifecycleOwner, executeBindings and hasPendingBindings each also
 * act on the included binding, so the child is refreshed, observed and checked together with the
 * parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.just.agentweb.R;

public final class FetchFailureBinding3 extends app.databinding.SimpleTextBinding2 {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // Three slots: the root at 0, the included layout at 1 and the title view at 2.
        // setIncludes puts slot 1 under parent slot 0, and VIEW_IDS places the title at slot 2.
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES.setIncludes(0, new String[]{"item_fetch_failure"}, new int[]{1}, new int[]{2131558783});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.title, 2);
    }

    public long mDirtyFlags = -1L;
    public final RetryReasonBinding fetchFailureBinding;

    public FetchFailureBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    private FetchFailureBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[2]
        );
        this.fetchFailureBinding = (app.databinding.RetryReasonBinding) bindings[1];
        // Registering the child makes it part of this binding's pending work in the base class.
        setContainedBinding(this.fetchFailureBinding);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // The child is invalidated as well, so a full rebind of the parent also redraws the
        // included layout.
        fetchFailureBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fetchFailureBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // No view of its own is bound, so the pass exists only to run the child's pending
        // bindings.
        executeBindingsOn(fetchFailureBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A parent whose own flags are clear still reports pending work while the child has some.
        if (fetchFailureBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
