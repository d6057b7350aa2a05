/*
 * Wraps a linear layout that holds one included layout binding and keeps the two in step. The
 * static include table tells mapBindings to put the included binding in slot 1. The constructor
 * registers it as a contained binding. invalidateAll, setLifecycleOwner, hasPendingBindings and
 * executeBindings each forward to it. This binding has no variables of its own, so its pass only
 * clears its flags and then runs the child's pass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class AppbarHostBinding extends ToolbarBinding5 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Two slots: slot 0 is the root linear layout and slot 1 is the included header binding,
        // declared as a child of slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0
            , new String[] {"appbar_torvolin_view"}
            , new int[] {1}
            , new int[] {2131558490});
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    public AppbarHostBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private AppbarHostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (AppBarBinding5) bindings[1]
                    , (LinearLayout) bindings[0]
        );
        // Links the header binding to this one, so the header's rebind requests go through this
        // parent.
        setContainedBinding(this.headerView);
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the header still has dirty state.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing a value, since this layout declares no
            // variables.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh, and the header is invalidated too so that its
                // views are rebound in the same pass.
                mDirtyFlags = 0x2L;
        }
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderView((AppBarBinding5) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderView(AppBarBinding5 HeaderView, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 keeps hasPendingBindings true after the whole header changes; any
                    // other field id returns false and triggers nothing.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared first, then the header's own pending bindings run through
        // executeBindingsOn.
        executeBindingsOn(headerView);
    }
    /* flag mapping
        flag 0 (0x1L): headerView
        flag 1 (0x2L): null
    flag mapping end*/
}
