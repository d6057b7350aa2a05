/*
 * Binds a form layout rooted at a LinearLayoutCompat, gathering twenty-two identified views into
 * slots and passing them to FormBinding as typed fields. The public constructor calls mapBindings
 * with a 23-entry array. The private one casts each slot and hands it on, then tags the root and
 * requests the first rebind. There are no variables or observed fields, so a rebind only clears
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomEditTextView;

public final class ButtonPanelBindingImpl extends FormBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Keys are resource ids and values are slot indexes 1 to 22. Slot 0 has no entry and is
        // read below as the root LinearLayoutCompat.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362739, 1);
        sViewsWithIds.put(2131362740, 2);
        sViewsWithIds.put(2131363345, 3);
        sViewsWithIds.put(2131362107, 4);
        sViewsWithIds.put(2131362113, 5);
        sViewsWithIds.put(2131362111, 6);
        sViewsWithIds.put(2131362112, 7);
        sViewsWithIds.put(2131362109, 8);
        sViewsWithIds.put(2131362110, 9);
        sViewsWithIds.put(2131362108, 10);
        sViewsWithIds.put(2131362554, 11);
        sViewsWithIds.put(2131362824, 12);
        sViewsWithIds.put(2131362553, 13);
        sViewsWithIds.put(2131362196, 14);
        sViewsWithIds.put(2131362175, 15);
        sViewsWithIds.put(2131362162, 16);
        sViewsWithIds.put(2131362164, 17);
        sViewsWithIds.put(2131362165, 18);
        sViewsWithIds.put(2131362163, 19);
        sViewsWithIds.put(2131362166, 20);
        sViewsWithIds.put(2131362167, 21);
        sViewsWithIds.put(2131362168, 22);
    }

    public ButtonPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size must exceed the largest slot index, here 22, or mapBindings has no place
        // to store that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private ButtonPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot that matches the next FormBinding parameter, so the order
        // differs from slot order. For example, slot 4 is the first view passed and slot 10 the
        // second. Reordering either list without the other breaks the pairing.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[4]
                , (FrameLayout) bindings[10]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[5]
                , (LinearLayoutCompat) bindings[16]
                , (LinearLayoutCompat) bindings[19]
                , (AppCompatButton) bindings[17]
                , (AppCompatButton) bindings[18]
                , (AppCompatButton) bindings[20]
                , (AppCompatButton) bindings[21]
                , (AppCompatButton) bindings[22]
                , (AppCompatButton) bindings[15]
                , (FrameLayout) bindings[14]
                , (CustomEditTextView) bindings[13]
                , (LinearLayoutCompat) bindings[11]
                , (AppCompatImageView) bindings[1]
                , (FrameLayout) bindings[2]
                , (AppCompatImageView) bindings[12]
                , (AppCompatTextView) bindings[3]
        );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with one bit. hasPendingBindings then reports true until
            // executeBindings resets them.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flags are reset, because this binding has no views to update, so a rebind
        // leaves the layout as it is.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

}
