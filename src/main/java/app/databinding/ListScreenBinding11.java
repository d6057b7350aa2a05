/*
 * Builds the binding for a screen that has one included layout, exposed as searchBar, and thirteen
 * views found by id. It declares no variables of its own, so its binding pass only clears its
 * flags and runs the included binding's pending work. Invalidation, the pending check and the
 * lifecycle owner are all passed down to searchBar. A change reported by that child sets dirty bit
 * 0x1 through onFieldChange.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ListScreenBinding11 extends SearchFragmentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The include table has 16 slots. setIncludes records that the view in slot 1 holds the
        // included layout named layout_no_data_screen, whose binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1
            , new String[] {"layout_no_data_screen"}
            , new int[] {2}
            , new int[] {2131558922});
        sViewsWithIds = new android.util.SparseIntArray();
        // Thirteen views are found by id and placed in slots 3 to 15.
        sViewsWithIds.put(2131362307, 3);
        sViewsWithIds.put(2131363934, 4);
        sViewsWithIds.put(2131363997, 5);
        sViewsWithIds.put(2131362812, 6);
        sViewsWithIds.put(2131364211, 7);
        sViewsWithIds.put(2131363051, 8);
        sViewsWithIds.put(2131363527, 9);
        sViewsWithIds.put(2131362349, 10);
        sViewsWithIds.put(2131362612, 11);
        sViewsWithIds.put(2131362981, 12);
        sViewsWithIds.put(2131362982, 13);
        sViewsWithIds.put(2131363528, 14);
        sViewsWithIds.put(2131364025, 15);
    }
    // long start at 0xffffffffffffffffL
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ListScreenBinding11(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 16 slots and uses sIncludes to put the included layout's binding
        // in slot 2. The private constructor passes that slot on as a ThreeTextIconBinding.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ListScreenBinding11(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // A localFieldCount of 1 reserves field 0 for the included searchBar binding.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.EditText) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (app.databinding.ThreeTextIconBinding) bindings[2]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.LinearLayout) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (android.view.View) bindings[7]
        );
        // Registers searchBar as a child of this binding.
        setContainedBinding(this.searchBar);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((android.widget.RelativeLayout) bindings[1]).setTag(null);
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
        // The screen counts as pending while the included binding still has work, even when its
        // own flags are zero.
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind reaches the included layout.
        searchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is handed to searchBar, so the included layout observes under the same
        // lifecycle.
        searchBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // only the included no-data layout is observed
        if (localFieldId != 0) {
            return false;
        }
        // fieldId 0 means the whole observed object changed. It sets bit 0x1 and returns true so a
        // rebind is requested; any other field id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are cleared without being read, since no expression here depends on them.
        // executeBindingsOn then runs any pending bindings of searchBar.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(searchBar);
    }
}
