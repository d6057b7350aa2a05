/*
 * Concrete binding for one search suggestion row: two images and two text views in a
 * ConstraintLayout root. An id table fills slots 1 to 4, and the constructor casts them into
 * SuggestionBinding's fields. Only the suggestion response variable is accepted. The flags go from
 * -1 to 2 on invalidateAll and back to 0 after each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.GlobalSearchSuggestionResponse;

public final class SuggestionItemBinding extends SuggestionBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Slot 0 stays for the root. The images take slots 1 and 4 and the texts take 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362993, 1);
        sViewsWithIds.put(2131364040, 2);
        sViewsWithIds.put(2131364041, 3);
        sViewsWithIds.put(2131362964, 4);
    }

    public SuggestionItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the views mapped from the root so they can be handed to the superclass.
    private SuggestionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is passed before slot 1, so the first image parameter is the view keyed to slot
        // 4. The texts follow in slot order 2 and 3.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Only id 286 is accepted, and its value is cast to GlobalSearchSuggestionResponse. A
        // value of another type throws ClassCastException, while null passes the cast. Any other
        // id returns false.
        if (286 == variableId) {
            this.setSuggestionResponse((GlobalSearchSuggestionResponse) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setSuggestionResponse(@Nullable GlobalSearchSuggestionResponse suggestionResponse) {

    }
}
