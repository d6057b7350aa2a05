/*
 * Binds the home screen layout, which holds one included layout, content_main, exposed as
 * includedHeader, and thirteen id-mapped views. The binding itself has no variables. Its work is
 * keeping the included binding in step: invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass through to includedHeader after handling this binding's own dirty
 * flags. A change in the include's field 0 sets flag 0x1 here and asks for a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.gov.norbelix.negd.g2c.R;

public final class MainContentBinding extends HomeLayoutBinding {
    /**
     * Kept as a field in this class even though the same slot is also handed to the superclass.
     */
    public final androidx.appcompat.widget.AppCompatTextView flLayoutHome;

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots in all. The include is declared on slot 1 and places content_main in slot
        // 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"content_main"},
            new int[] {2},
            new int[] {R.layout.content_main});
        // Maps the remaining views to slots 3 to 13, so with the root in slot 0 every slot of the
        // fourteen is accounted for.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_layout_home, 3);
        sViewsWithIds.put(R.id.tv_see_all_explore, 4);
        sViewsWithIds.put(R.id.ll_layout_home_not_logged_in_widget, 5);
        sViewsWithIds.put(R.id.ll_layout_home_explanation_block, 6);
        sViewsWithIds.put(R.id.iv_layout_home_title, 7);
        sViewsWithIds.put(R.id.recycler_layout_home_content_main, 8);
        sViewsWithIds.put(R.id.shimmerLayout, 9);
        sViewsWithIds.put(R.id.shimmerHeader, 10);
        sViewsWithIds.put(R.id.rl_layout_home_not_wifi, 11);
        sViewsWithIds.put(R.id.tv_layout_home_title, 12);
        sViewsWithIds.put(R.id.tv_layout_home_network_heading, 13);
    }

    public MainContentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 must match the array size given to IncludedLayouts, because the constructor reads
        // slots up to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MainContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, for includedHeader at local field id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]            , (android.widget.ProgressBar) bindings[10]            , (android.widget.RelativeLayout) bindings[9]            , (androidx.recyclerview.widget.RecyclerView) bindings[7]            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]            , (app.databinding.RadioGroupBinding9) bindings[2]            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]            , (android.widget.TextView) bindings[13]            , (android.widget.TextView) bindings[8]            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]            );
        // Reads slot 3, the same object passed to the superclass in its tenth position, so both
        // references point at one view.
        this.flLayoutHome = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.flLayoutHome.setTag(null);
        // Clears the tags of the views this binding owns, once they have been pulled from the
        // array.
        this.contentLayout.setTag(null);
        // Registers includedHeader as a child of this binding, so its invalidations can reach this
        // one.
        setContainedBinding(this.includedHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all flag. It replaces the start value of all ones.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so one call refreshes both layouts.
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include alone still counts as pending here.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the included layout observes on the same lifecycle as
        // this binding.
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is includedHeader. Any other id reports no change.
                return onChangeContentMain((app.databinding.RadioGroupBinding9) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentMain(app.databinding.RadioGroupBinding9 ContentMain, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Flag 0x1 records that the include changed. Returning true tells the
                        // framework a rebind is needed.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the child runs, so a change that arrives
            // during the child's pass sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings as part of this pass.
        executeBindingsOn(includedHeader);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedHeader
        flag 1 (0x2L): all
    flag mapping end*/
}
