/*
 * Binds a layout with a LinearLayoutCompat root that includes an app-bar layout and holds a
 * RecyclerView found by view ID. The included binding, kept in recyclerHost, is the only observed
 * field; its whole-binding changes set bit 0x1. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all pass their work on to that included binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public final class TorvolinFragmentBindingImpl extends RecyclerHostBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0 includes the app-bar layout into slot 1, and the RecyclerView
        // is found by ID into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"appbar_torvolin_view"},
            new int[] {1},
            new int[] {2131558490});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363541, 2);
    }

    public TorvolinFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TorvolinFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the included app-bar binding, which reports to onFieldChange
        // as local id 0.
        super(bindingComponent, root, 1
            , (AppBarBinding5) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        setContainedBinding(this.recyclerHost);
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, and 0x1 is set when the included binding changes.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated before the rebind is requested, so the scheduled
        // pass refreshes it as well.
        recyclerHost.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending when either its own flags or the included binding have
        // work.
        if (recyclerHost.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same lifecycle owner is passed down so the included binding observes on the same
        // lifecycle.
        recyclerHost.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((AppBarBinding5) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(AppBarBinding5 AppBar, int fieldId) {
        // field id 0: the included binding changed as a whole
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to compute, so clearing the flags and running the included
        // binding make up the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(recyclerHost);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
