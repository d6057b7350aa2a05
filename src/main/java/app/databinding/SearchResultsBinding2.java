/*
 * Binds a search screen: views found through VIEW_IDS go to ListScreenBinding2, and one included
 * layout, bound as ProgressCardBinding3, sits in slot 1 and is held in toolbarBinding. No values
 * of its own are bound, so a pass clears the flags and runs the included binding's pass. The
 * included binding is a contained binding and observed local field 0, so its changes set bit 0x1
 * here. Invalidation, the lifecycle owner and pending checks are all passed through to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class SearchResultsBinding2 extends ListScreenBinding2 {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // Nineteen slots: the root at 0, the included layout at 1 under the root, and the VIEW_IDS
        // entries in slots 2 to 18.
        INCLUDES = new ViewDataBinding.IncludedLayouts(19);
        INCLUDES.setIncludes(0, new String[]{"layout_progress_error"}, new int[]{1}, new int[]{2131558930});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131363481, 2);
        VIEW_IDS.put(2131362349, 3);
        VIEW_IDS.put(2131362560, 4);
        VIEW_IDS.put(2131362811, 5);
        VIEW_IDS.put(2131364225, 6);
        VIEW_IDS.put(2131362915, 7);
        VIEW_IDS.put(2131362980, 8);
        VIEW_IDS.put(2131363976, 9);
        VIEW_IDS.put(2131363429, 10);
        VIEW_IDS.put(2131363364, 11);
        VIEW_IDS.put(2131362308, 12);
        VIEW_IDS.put(2131362731, 13);
        VIEW_IDS.put(2131364029, 14);
        VIEW_IDS.put(2131362991, 15);
        VIEW_IDS.put(2131364197, 16);
        VIEW_IDS.put(2131363934, 17);
        VIEW_IDS.put(2131362951, 18);
    }

    public long mDirtyFlags = -1L;

    public SearchResultsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, INCLUDES, VIEW_IDS));
    }

    private SearchResultsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, here the included binding. The argument
        // order differs from slot order; for example, slot 12 comes first and the included binding
        // from slot 1 sixth.
        super(bindingComponent, root, 1, (androidx.constraintlayout.widget.ConstraintLayout) bindings[12], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (android.widget.EditText) bindings[4], (android.view.View) bindings[13], (android.widget.ImageView) bindings[5], (app.databinding.ProgressCardBinding3) bindings[1], (android.widget.ImageView) bindings[18], (android.widget.ImageView) bindings[8], (android.widget.ImageView) bindings[7], (android.widget.ImageView) bindings[15], (android.widget.ProgressBar) bindings[11], (androidx.recyclerview.widget.RecyclerView) bindings[10], (android.widget.RelativeLayout) bindings[2], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[14], (android.view.View) bindings[16], (android.view.View) bindings[6]
        );
        setContainedBinding(toolbarBinding);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full rebind bit is 0x2, which leaves 0x1 for changes reported by the included
            // binding.
            mDirtyFlags = 2;
        }
        // The child is invalidated too, so a full rebind reaches the included layout.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarBinding((app.databinding.ProgressCardBinding3) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarBinding(ProgressCardBinding3 ToolbarBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Sets this binding dirty so that hasPendingBindings reports true until the
                    // next pass. Returning true tells the base class the change was handled.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, since no view here depends on them.
            mDirtyFlags = 0;
        }
        // The child's pass runs on every pass of this binding, whatever bits were set.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
