/*
 * Concrete binding for a list layout with an included error or progress layout. The static tables
 * map layout ids to slots in the bindings array; the constructor casts those slots into the
 * superclass's views and registers the included binding; every pass then forwards to that included
 * binding. Dirty bit 0x1 records a change in the included binding and bit 0x2 a full pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public final class ListAppBarBindingImpl extends ListAppBarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 is the root, 1 the included layout, and 2 to 4 the views with ids listed
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits inside slot 0, the root, and its binding lands in slot 1, inflated from
        // the given layout resource.
        sIncludes.setIncludes(0,
                new String[]{"layout_error"},
                new int[]{1},
                new int[]{2131558893});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot; the constructor casts slot 2 to the app bar, slot
        // 3 to the recycler list and slot 4 to the progress bar.
        sViewsWithIds.put(2131362049, 2);
        sViewsWithIds.put(2131363532, 3);
        sViewsWithIds.put(2131363364, 4);
    }

    /**
     * The constructor's invalidateAll call overwrites this starting value with 2.
     */
    public long mDirtyFlags = -1L;

    public ListAppBarBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ListAppBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the included binding, at local id 0.
        super(bindingComponent, root, 1
                , (in.gov.norbelix.negd.g2c.kotlin.utils.widgets.commonappbar.CommonListAppBar) bindings[2]
                , (app.databinding.ProgressBinding4) bindings[1]
                , (android.widget.ProgressBar) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]);
        // Registers the included binding as contained in this one, which its change reports and
        // lifecycle sharing rely on.
        setContainedBinding(this.emptyState);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's own pending work also counts, so this can return true even when
        // mDirtyFlags is 0.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing leaves only bit 0x2 set; bit 0x1 returns only when
            // onChangeEmptyState sets it again.
            mDirtyFlags = 2L;
        }
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so its observers follow this
        // screen's lifecycle.
        emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeEmptyState((app.databinding.ProgressBinding4) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEmptyState(app.databinding.ProgressBinding4 EmptyState, int fieldId) {
        // field id 0 means the whole contained binding changed
        if (fieldId == 0) {
            synchronized (this) {
                // Marks flag 0 so the binding is pending; any other field id is ignored and
                // returns false.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The included binding is executed on every pass, whichever bits were set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(emptyState);
    }
    /* flag mapping
        flag 0 (0x1L): emptyState
        flag 1 (0x2L): null
    flag mapping end*/
}
