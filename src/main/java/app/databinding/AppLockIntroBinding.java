/*
 * Binds the app-lock intro layout to its views and to one included header layout, and keeps that
 * child binding in step with this one. The constructor maps the inflated view tree into a slot
 * array once, hands the slots to VideoBinding, then marks everything dirty so the first pass runs.
 * The layout has no variables, so a binding pass only clears mDirtyFlags and runs the included
 * binding. Parent and child share the lifecycle owner, invalidation and pending-binding checks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class AppLockIntroBinding extends VideoBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 0 and 1 are the two ConstraintLayouts, slot 2 is the included header binding and
        // slots 3 to 13 come from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The include sits inside the view at slot 1 and its binding lands in slot 2, which the
        // private constructor casts to IconPairBinding.
        sIncludes.setIncludes(1, new String[]{"item_app_lock_header"}, new int[]{2}, new int[]{2131558759});
        // These views are found by id, and each id maps to a fixed slot, so a slot number here
        // must match the cast position in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364231, 3);
        sViewsWithIds.put(2131362988, 4);
        sViewsWithIds.put(2131363079, 5);
        sViewsWithIds.put(2131363466, 6);
        sViewsWithIds.put(2131363465, 7);
        sViewsWithIds.put(2131362883, 8);
        sViewsWithIds.put(2131363080, 9);
        sViewsWithIds.put(2131364156, 10);
        sViewsWithIds.put(2131363082, 11);
        sViewsWithIds.put(2131362040, 12);
        sViewsWithIds.put(2131363942, 13);
    }

    // standard code that ViewDataBinding needs for its methods
    public long mDirtyFlags = -1;

    public AppLockIntroBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 14 is total Views submitted in this binding. It is used in our case to process View in bindings
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private AppLockIntroBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root,
            final Object[] bindings) {
        // localFieldCount 1 reserves the single observed field, which is the header binding taken
        // from slot 2.
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[12], (IconPairBinding) bindings[2],
                (View) bindings[8], (AppCompatImageView) bindings[4], (FrameLayout) bindings[5],
                (AppCompatImageView) bindings[9], (TextView) bindings[11], (View) bindings[7], (View) bindings[6],
                (AppCompatTextView) bindings[13], (TextView) bindings[10], (VideoView) bindings[3]);
        // Registering the header as a contained binding lets it rebind along with this one.
        setContainedBinding(this.toolbarBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the initial dirty bit and schedules the first pass; it also invalidates the header.
        invalidateAll();
    }

    /**
     * There is nothing of its own to set, so a pass clears the flags and then binds the header. A
     * header change (bit 0x1) therefore only leads to the header rebinding.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }

    /**
     * Reports pending work if this binding has any dirty bit or the header binding does, so
     * executePendingBindings on this binding covers both.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidate bit and replaces any pending 0x1.
            mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Only local field 0, the header binding, is observed; any other id reports no change.
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarBinding((IconPairBinding) object, fieldId);
        }
        return false;
    }

    /**
     * A change on field id 0, meaning all properties, sets bit 0x1 and returns true so a rebind is
     * scheduled.
     */
    private boolean onChangeToolbarBinding(final IconPairBinding IconPairBinding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner so anything it observes follows the same
        // lifecycle.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
