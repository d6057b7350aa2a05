/*
 * Binds a card that shows a label string in a text view next to a spinner. setLabel stores the
 * string in the parent's title field, sets bit 0 and asks for a rebind. executeBindings then
 * copies the string into the text view when bit 0 or bit 1 (set by invalidateAll) is on. Only the
 * spinner is found through the id table; the card and the text view are mapped without ids.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class LabelCardBinding extends CardTextBinding2 {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The table holds only slot 2; slots 0 and 1 are filled by mapBindings without an id
        // entry.
        LabelCardBinding.sViewsWithIds.put(2131363685, 2);
    }

    public long dirtyFlags;

    public LabelCardBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, LabelCardBinding.sViewsWithIds));
    }

    // The views are mapped once and handed over here.
    private LabelCardBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, ((CardView) bindings[0]), ((AppCompatTextView) bindings[1]), ((AppCompatSpinner) bindings[2]));
        this.dirtyFlags = -1L;
        this.cardView.setTag(null);
        this.textView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The field is read after the lock is released; a setLabel that runs now also sets a new
        // bit, so the following pass writes the newer value.
        final String label = this.title;
        // For example, a setLabel before the first pass turns flags 2 into 2 | 1 = 3, and 3 & 3 is
        // not zero, so the text is set once with the latest title; a null title is passed through
        // unchanged.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.textView, label);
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
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // 65 matches the id setLabel passes to notifyPropertyChanged; a value for it that is not a
        // String throws ClassCastException.
        if (65 == variableId) {
            this.setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLabel(@Nullable final String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(65);
        super.requestRebind();
    }
}
