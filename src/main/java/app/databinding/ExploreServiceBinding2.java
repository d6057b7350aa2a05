/*
 * Concrete binding for a list screen that embeds an included tab layout, a RadioGroupBinding7, as
 * a child binding. Static tables map the layout's views into eleven slots. The constructor casts
 * those slots into the ListScreenBinding7 fields and links the inner binding. Pending work,
 * invalidation, execution and the lifecycle owner are forwarded to the inner binding. This binding
 * reads no variables of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public final class ExploreServiceBinding2 extends ListScreenBinding7 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Sized to the eleven slots mapBindings fills. The include goes to slot 2, inside the view
        // in slot 1, and sViewsWithIds supplies slots 3 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"layout_explore_service_tabs"}, new int[]{2}, new int[]{2131558894});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363946, 3);
        sViewsWithIds.put(2131363513, 4);
        sViewsWithIds.put(2131364061, 5);
        sViewsWithIds.put(2131363475, 6);
        sViewsWithIds.put(2131363364, 7);
        sViewsWithIds.put(2131363250, 8);
        sViewsWithIds.put(2131363965, 9);
        sViewsWithIds.put(2131364001, 10);
    }

    public ExploreServiceBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped from the root so they can be handed to the superclass.
    private ExploreServiceBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow parameter order: slot 8 fills the LinearLayoutCompat
        // parameter and slot 2 the included binding. A layout change needs both tables and this
        // cast list kept in step. localFieldCount 1 gives onFieldChange its single local field, id
        // 0.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[1], (LinearLayoutCompat) bindings[8], (ProgressBar) bindings[7], (RelativeLayout) bindings[6], (RecyclerView) bindings[4], (RadioGroupBinding7) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[9], (TextView) bindings[10], (TextView) bindings[5]);
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        // Links innerBinding as a contained child before invalidateAll runs, which also
        // invalidates the inner binding.
        this.setContainedBinding(this.innerBinding);
        this.setRootTag(root);
        // Runs last, after every field is set, and narrows mDirtyFlags from -1 to 2.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Reached only when this binding's own flags are clear, because the tabs can still have
        // pending work.
        return this.innerBinding.hasPendingBindings();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled. A fieldId of 0 sets bit 1 and returns true, and any other
        // id returns false.
        if (localFieldId != 0) {
            return false;
        }
        RadioGroupBinding7 changedBinding = (RadioGroupBinding7) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included tabs share this screen's lifecycle owner.
        this.innerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all the work this binding does itself. The included tabs then
            // run their own pending bindings.
            this.mDirtyFlags = 0L;
        }

        executeBindingsOn(this.innerBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks invalidate-all, kept apart from bit 1, which onFieldChange sets.
            this.mDirtyFlags = 2L;
        }

        // A full rebind also redraws the tabs because the inner binding is invalidated here.
        this.innerBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled and stores nothing.
        return true;
    }
}
