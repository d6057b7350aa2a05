/*
 * Binds a screen whose RelativeLayout, image, radio group and three radio buttons, all found by
 * id, become fields of its parent. Nothing is bound from data: the dirty flags only mark a pending
 * pass, which executeBindings clears, and setVariable returns true for any id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class RadioGroupBinding5 extends RadioGroupBinding4 {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 1 to 6; the root is slot 0, so seven slots are mapped.
        RadioGroupBinding5.sViewsWithIds.put(2131363483, 1);
        RadioGroupBinding5.sViewsWithIds.put(2131362812, 2);
        RadioGroupBinding5.sViewsWithIds.put(2131363455, 3);
        RadioGroupBinding5.sViewsWithIds.put(2131363395, 4);
        RadioGroupBinding5.sViewsWithIds.put(2131363396, 5);
        RadioGroupBinding5.sViewsWithIds.put(2131363399, 6);
    }

    public long dirtyFlags;

    public RadioGroupBinding5(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, RadioGroupBinding5.sViewsWithIds));
    }

    // The views are mapped once and handed over here.
    private RadioGroupBinding5(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Arguments follow the parent's parameter order: image (2), buttons 4, 5 and 6, the group
        // (3), then the RelativeLayout (1).
        super(bindingComponent, root, 0, ((AppCompatImageView) bindings[2]), ((RadioButton) bindings[4]), ((RadioButton) bindings[5]), ((RadioButton) bindings[6]), ((RadioGroup) bindings[3]), ((RelativeLayout) bindings[1]));
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables, bit 0 alone means a full rebind, so a new binding reports pending
            // work until its first pass.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }
}
