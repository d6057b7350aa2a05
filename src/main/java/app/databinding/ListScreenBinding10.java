/*
 * Concrete binding for a list screen that includes one child layout as a ProgressBinding4 and
 * tracks it as local field 0. It has no variables of its own, so its dirty bits only record
 * whether the child changed (0x1) or a full rebind is due (0x2). invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass through to the child, so
 * parent and child bind as one unit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.utils.widgets.commonappbar.CommonListAppBar;

public final class ListScreenBinding10 extends ListAppBarBinding3 {
    /**
     * Five slots; the root in slot 0 includes the layout tagged layout_error, whose binding goes
     * into slot 1.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    static {
        sIncludes.setIncludes(0
            , new String[] {"layout_error"}
            , new int[] {1}
            , new int[] {2131558893});
    }
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362049, 2);
        sViewsWithIds.put(2131363532, 3);
        sViewsWithIds.put(2131363364, 4);
    }

    public long mDirtyFlags = -1L;

    public ListScreenBinding10(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));

    }
    private ListScreenBinding10(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the slot used to watch contentBinding;
        // setContainedBinding then registers the child with this binding.
        super(bindingComponent, root, 1
            , (CommonListAppBar) bindings[2]
            , (ProgressBinding4) bindings[1]
            , (ProgressBar) bindings[4]
            , (RecyclerView) bindings[3]
            );
        setContainedBinding(this.contentBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
            synchronized(this) {
                mDirtyFlags = 0x2L;
            }
            // The child is invalidated as well, so a full rebind redraws the included layout too.
            contentBinding.invalidateAll();
            requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Example: own flags are 0 but the child has a pending change, so the result is still
        // true.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentBinding((ProgressBinding4) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentBinding(ProgressBinding4 ContentBinding, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; a change to any other property of the
        // child returns false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed to the child so LiveData in the included layout follows the same owner.
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(contentBinding);
    }
}
