/*
 * Holds references to four views of a fixed card header (a view, an image, a compat linear layout
 * and a text view) and binds no data into them. The constructor maps the views by id, clears the
 * root's tag, registers itself on the root and invalidates. Each rebind pass only clears the dirty
 * word.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.just.agentweb.R;

public final class CardHeaderBinding2 extends LayoutBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is the root, so
        // these ids fill slots 1 to 4 and mapBindings is asked for five slots.
        sViewsWithIds.put(2131362030, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(2131362412, 3);
        sViewsWithIds.put(2131363035, 4);
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    public CardHeaderBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CardHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is not slot order (1, 3, 4, 2), so it must follow the parent
        // constructor's parameter list.
        super(bindingComponent, root, 0,
                (android.view.View) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, bit 0x1 only makes hasPendingBindings true until the next
                // pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to push to views; clearing the word makes hasPendingBindings return
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
