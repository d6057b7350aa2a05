/*
 * Binds a search-and-list screen built from nested constraint layouts. It holds a search box,
 * icons, a recycler view, a text view and an included error layout. The static tables give
 * mapBindings twelve slots: the included binding goes in slot 2 under slot 1, and nine id-mapped
 * views fill slots 3 to 11. The included binding is held as toolbarView and registered as
 * contained. Lifecycle, invalidation, pending-work and rebind calls are all forwarded to it, and
 * this binding has no variables of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public final class SearchListBinding5 extends SearchListBinding4 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Twelve slots: 0 and 1 are the two constraint layouts, 2 is the included layout, and 3 to
        // 11 are the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include sits under slot 1, not the root, so its binding lands in slot 2.
        sIncludes.setIncludes(1
            , new String[] {"layout_error"}
            , new int[] {2}
            , new int[] {2131558893});
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 3 to 11 in order; the constructor reads them in a different order, so
        // adding a view means changing both lists.
        sViewsWithIds.put(2131363481, 3);
        sViewsWithIds.put(2131362349, 4);
        sViewsWithIds.put(2131362561, 5);
        sViewsWithIds.put(2131362811, 6);
        sViewsWithIds.put(2131364225, 7);
        sViewsWithIds.put(2131362915, 8);
        sViewsWithIds.put(2131362980, 9);
        sViewsWithIds.put(2131363429, 10);
        sViewsWithIds.put(2131364011, 11);
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    public SearchListBinding5(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private SearchListBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves local field id 0, which onFieldChange maps to the included
        // binding.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[4]
                    , (EditText) bindings[5]
                        , (ImageView) bindings[6]
                            , (ProgressBinding4) bindings[2]
                                , (ImageView) bindings[9]
                                    , (ImageView) bindings[8]
                                        , (RecyclerView) bindings[10]
                                            , (RelativeLayout) bindings[3]
                                                , (TextView) bindings[11]
                                                    , (View) bindings[7]
        );
        // Makes the included binding send its rebind requests through this one.
        setContainedBinding(this.toolbarView);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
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
        // An error layout with its own pending changes keeps this binding reporting work.
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing a value.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle owner as this binding.
        toolbarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh reaches the error layout's views.
        toolbarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one this binding watches; any other id returns false.
                return onChangeToolbarView((in.gov.norbelix.negd.g2c.databinding.LayoutErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarView(in.gov.norbelix.negd.g2c.databinding.LayoutErrorBinding ToolbarView, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 records that the whole included binding changed; other field ids
                    // leave the flags untouched.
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
        // The child's pass runs on every call, even when this binding had no dirty bits of its
        // own.
        executeBindingsOn(toolbarView);
    }
    /* flag mapping
        flag 0 (0x1L): toolbarView
        flag 1 (0x2L): null
    flag mapping end*/
}
