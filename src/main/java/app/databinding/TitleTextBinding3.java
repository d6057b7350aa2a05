/*
 * Concrete binding for two TextViews under a ConstraintLayout root, with its fields inherited from
 * TwoTextBinding3. It has no variables, so executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.just.agentweb.R;

public final class TitleTextBinding3 extends TwoTextBinding3 {
    /**
     * Keys are ids that mapBindings looks up, and each value is the slot it fills. R.id.title
     * lands in slot 1 and the other id in slot 2, with slot 0 left for the root.
     */
    public static final SparseIntArray idMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        idMap.put(R.id.title, 1);
        idMap.put(2131362472, 2);
    }

    public TitleTextBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, idMap));
    }

    private TitleTextBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 goes first and slot 1 second, so swapping them would swap the two text fields.
        // The root's binding tag is then cleared, but the layout is not kept in a field.
        super(bindingComponent, view, 0, (TextView) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Accepts any id and stores nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
