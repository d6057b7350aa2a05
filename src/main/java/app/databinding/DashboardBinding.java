/*
 * Binds a dashboard layout whose views and four included child layouts are found by mapBindings
 * and placed in a 21-slot bindings array. The static tables say which included layouts go into
 * which parent slots and map plain view ids to array indices, and the private constructor casts
 * those entries into the superclass's typed fields. Dirty state is a bit mask. Bits 0x1 to 0x8
 * record change notices from the four observed child bindings, and 0x100 marks a full
 * invalidation. executeBindings clears the mask and forwards execution to the four contained
 * bindings; it sets no view property itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.ui.scheme.utils.SchemeListInclude;

public final class DashboardBinding extends SchemeListBinding  {

    /**
     * Each setIncludes call names a parent slot, the included layout names, the array indices
     * their bindings take, and their layout resource ids; for example, parent slot 2 receives two
     * includes at indices 4 and 5.
     */
    public static final IncludedLayouts INCLUDES;
    /**
     * Maps the resource ids of views that carry no binding tag to fixed array indices 7 to 20, so
     * mapBindings can place them without tags.
     */
    public static final SparseIntArray VIEW_ID_MAPPING;
    /**
     * Starting at -1 sets every bit, so the object reports pending work until the constructor's
     * invalidateAll narrows the mask to 0x100.
     */
    public long mDirtyFlags = -1L;

    static {
        // The size 21 must match the array length passed to mapBindings, because include indices
        // are slots in that same array.
        INCLUDES = new IncludedLayouts(21);
        INCLUDES.setIncludes(0,
            new String[] {"layout_top_bar_with_search"},
            new int[] {3},
            new int[] {2131558949});
        INCLUDES.setIncludes(1,
            new String[] {"layout_dashboard_scheme_explore"},
            new int[] {6},
            new int[] {2131558865});
        INCLUDES.setIncludes(2,
            new String[] {"item_banners_shimmer", "layout_dashboard_myumang_banner"},
            new int[] {4, 5},
            new int[] {2131558762,
                2131558857});
        VIEW_ID_MAPPING = new SparseIntArray();
        VIEW_ID_MAPPING.put(2131363271, 7);
        VIEW_ID_MAPPING.put(2131362309, 8);
        VIEW_ID_MAPPING.put(2131362982, 9);
        VIEW_ID_MAPPING.put(2131364045, 10);
        VIEW_ID_MAPPING.put(2131362918, 11);
        VIEW_ID_MAPPING.put(2131362869, 12);
        VIEW_ID_MAPPING.put(2131362834, 13);
        VIEW_ID_MAPPING.put(2131362876, 14);
        VIEW_ID_MAPPING.put(2131362877, 15);
        VIEW_ID_MAPPING.put(2131362837, 16);
        VIEW_ID_MAPPING.put(2131362341, 17);
        VIEW_ID_MAPPING.put(2131364007, 18);
        VIEW_ID_MAPPING.put(2131363499, 19);
        VIEW_ID_MAPPING.put(2131363324, 20);
    }

    public DashboardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has to be built inside the this() argument, because Java requires the
        // delegating call to come first; the private constructor then reads it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, INCLUDES, VIEW_ID_MAPPING));
    }

    private DashboardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Local field count 4 matches the four local field ids 0 to 3 that onFieldChange
        // dispatches.
        super(bindingComponent, root, 4
        , (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[1]
        , (HomeLayoutBinding) bindings[6], (SchemeListInclude) bindings[13], (RecyclerOnlyBinding) bindings[5]
        , (ShimmerBinding7) bindings[4], (SchemeListInclude) bindings[16], (MainMenuBinding) bindings[3]
        , (SchemeListInclude) bindings[12], (SchemeListInclude) bindings[14], (SchemeListInclude) bindings[15]
        , (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[9], (NestedScrollView) bindings[7]
        , (ProgressBar) bindings[20], (RelativeLayout) bindings[2], (RecyclerView) bindings[19]
        , (TextView) bindings[18], (TextView) bindings[10]);
        // Clearing the tags removes the binding markers mapBindings relied on, so later lookups on
        // these views find no stale value.
        this.footer.setTag(null);
        // Registering each included binding as contained links it to this binding, so its rebind
        // requests and lifecycle follow the parent.
        setContainedBinding(this.emptyState);
        setContainedBinding(this.schemeHeader);
        setContainedBinding(this.schemeHeaderBinding);
        setContainedBinding(this.loadingView);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.listLayout.setTag(null);
        setRootTag(root);
        // Called last, because it touches the four child bindings, and those fields must already
        // be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 lies above the four child bits, so it marks a full refresh without
                // claiming that a particular child changed.
                mDirtyFlags = 0x100L;
        }
        // The children are invalidated as well, so their own hasPendingBindings and
        // executeBindings see work on the next pass.
        loadingView.invalidateAll();
        schemeHeaderBinding.invalidateAll();
        schemeHeader.invalidateAll();
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own mask is checked under the lock, and the children are checked outside it; any
        // child with pending work makes the whole binding pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        if (schemeHeaderBinding.hasPendingBindings()) {
            return true;
        }
        if (schemeHeader.hasPendingBindings()) {
            return true;
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on generated variable ids. An id not listed here returns false, which tells
        // the caller this layout does not declare that variable.
        if (56 == variableId) {
            setIsNotificationVisible((Boolean) variable);
        }
        else if (77 == variableId) {
            setName((String) variable);
        }
        else if (53 == variableId) {
            setIsLanguageVisible((Boolean) variable);
        }
        else if (281 == variableId) {
            setState((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsNotificationVisible(boolean IsNotificationVisible) {
    }
    public void setName(@Nullable String Name) {
    }
    public void setIsLanguageVisible(boolean IsLanguageVisible) {
    }
    public void setState(@Nullable String State) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 each select one observed child binding; any other id returns
        // false, so nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeRecyclerOnly((RecyclerOnlyBinding) object, fieldId);
            case 1 :
                return onChangeMainMenu((MainMenuBinding) object, fieldId);
            case 2 :
                return onChangeShimmer((ShimmerBinding7) object, fieldId);
            case 3 :
                return onChangeHomeLayout((HomeLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecyclerOnly(RecyclerOnlyBinding RecyclerOnly, int fieldId) {
        // fieldId 0 is the library's id for a change to all properties. For example, a full notice
        // from the RecyclerOnly child ORs in 0x1 and returns true, so the caller requests a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainMenu(MainMenuBinding MainMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShimmer(ShimmerBinding7 Shimmer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeLayout(HomeLayoutBinding HomeLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the children execute, so a change that arrives meanwhile
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.loadingView);
        executeBindingsOn(this.schemeHeaderBinding);
        executeBindingsOn(this.schemeHeader);
        executeBindingsOn(this.emptyState);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same lifecycle owner is passed to every contained binding, so any LiveData they
        // observe follows the parent's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingView.setLifecycleOwner(lifecycleOwner);
        this.schemeHeaderBinding.setLifecycleOwner(lifecycleOwner);
        this.schemeHeader.setLifecycleOwner(lifecycleOwner);
        this.emptyState.setLifecycleOwner(lifecycleOwner);
    }
}
