/*
 * Binding for a ConstraintLayout screen that includes a tab layout bound as headerBinding, a
 * RadioGroupBinding7, alongside list, shimmer, progress and text views. The constructor maps 13
 * slots, attaches the included binding with setContainedBinding and calls invalidateAll, which
 * marks both this binding and the header dirty. Header changes arrive through onFieldChange on
 * local field 0 and set flag 0x1. executeBindings clears the flags and then runs the header's
 * pending bindings. A lifecycle owner set here is passed down so the header uses the same one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class ExploreServiceBinding extends BaseHeaderListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Thirteen slots. setIncludes records that the view in slot 1 contains the named included
        // layout, whose binding lands in slot 2; the last array gives that layout's id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1
            , new String[] {"layout_explore_service_tabs"}
            , new int[] {2}
            , new int[] {2131558894});
        // The remaining id entries fill slots 3 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363946, 3);
        sViewsWithIds.put(2131363633, 4);
        sViewsWithIds.put(2131363064, 5);
        sViewsWithIds.put(2131363513, 6);
        sViewsWithIds.put(2131364061, 7);
        sViewsWithIds.put(2131363475, 8);
        sViewsWithIds.put(2131363364, 9);
        sViewsWithIds.put(2131363250, 10);
        sViewsWithIds.put(2131363965, 11);
        sViewsWithIds.put(2131364001, 12);
    }

    public long mDirtyFlags = -1;

    public ExploreServiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ExploreServiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observed field, id 0, which is used for
        // headerBinding.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
                , (android.widget.ProgressBar) bindings[9]
                , (android.widget.RelativeLayout) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
                , (app.databinding.RadioGroupBinding7) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[7]
        );
        this.parentLinearLayout.setTag(null);
        this.bottomView.setTag(null);
        // Registers the header as a child, so its property changes come back through onFieldChange
        // with local field id 0.
        setContainedBinding(headerBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Flag 0x2 is the full invalidate. Flag 0x1 is set only by header changes.
                    mDirtyFlags = 0x2L;
        }
        // The header is invalidated as well, so a single call refreshes the whole screen.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, even when this binding's own flags
        // are zero.
        if (headerBinding.hasPendingBindings()) {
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
        // Only local field 0 is observed. Any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding((app.databinding.RadioGroupBinding7) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBinding(app.databinding.RadioGroupBinding7 HeaderBinding, int fieldId) {
        // 0 is the "all properties" field id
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared, so the header binds its own pending values within the
        // same pass.
        executeBindingsOn(headerBinding);
    }
    /* flag mapping
        flag 0 (0x1L): headerBinding
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the included binding observes with it too.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }
}
