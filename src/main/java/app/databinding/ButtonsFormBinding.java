/*
 * Binds a form layout whose views are all fixed and that has no variables. The constructor has the
 * library map the inflated view tree into a 12-slot array, using sViewsWithIds to place views by
 * id. It then hands each slot to the EditFormBinding parent as a typed field. With nothing to
 * bind, the dirty-flag cycle reduces to a single bit: invalidateAll sets it and schedules a
 * rebind, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ButtonsFormBinding extends EditFormBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    public ButtonsFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 covers slot 0 plus slots 1 to 11 from sViewsWithIds, and the private
        // constructor reads every one of those indexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ButtonsFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the values in sViewsWithIds; slot 0 is not listed there
        // and is cast to ConstraintLayout.
        super(bindingComponent, root, 0, (TextView) bindings[4], (AppCompatButton) bindings[7], (AppCompatButton) bindings[8], (ImageView) bindings[2], (TextView) bindings[3], (ConstraintLayout) bindings[0], (TextView) bindings[10], (TextView) bindings[11], (ConstraintLayout) bindings[1], (EditText) bindings[6], (ScrollView) bindings[5], (TextView) bindings[9]);
        // -1 sets every bit so the object counts as pending from the start; invalidateAll just
        // below narrows it to 1.
        this.mDirtyFlags = -1L;
        getRoot().setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Reports pending work only while the single dirty bit is set; the lock pairs with the writes
     * in invalidateAll and executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With no variables there is nothing to push into the views, so a rebind only resets the flag
     * to 0, which turns hasPendingBindings false.
     */
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        // Maps each resource id to its slot in the bindings array; values 1 to 11 line up with the
        // casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363828, 1);
        sViewsWithIds.put(2131362413, 2);
        sViewsWithIds.put(2131362500, 3);
        sViewsWithIds.put(2131362010, 4);
        sViewsWithIds.put(2131364174, 5);
        sViewsWithIds.put(2131364173, 6);
        sViewsWithIds.put(2131362181, 7);
        sViewsWithIds.put(2131362186, 8);
        sViewsWithIds.put(2131364256, 9);
        sViewsWithIds.put(2131363609, 10);
        sViewsWithIds.put(2131363610, 11);
    }
}
