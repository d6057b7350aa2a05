/*
 * Binds a card layout with two CardView fields, two Chip fields, a shimmer frame and several text
 * views, none of which take a bound value. The constructor maps eleven slots and marks the binding
 * dirty. executeBindings only clears the flags, and setVariable accepts any id without storing it,
 * so the binding gives typed access to the views and nothing more.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.Chip;
import com.just.agentweb.R;

public final class ChipCardBinding extends CardGridBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    public ChipCardBinding(DataBindingComponent component, View view) {
        // Eleven slots: 0 is the root ConstraintLayout, found by its tag, and 1 to 10 are filled
        // through sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, null, sViewsWithIds));
    }

    // The mapped views are needed for the super call, so they are passed through this constructor.
    private ChipCardBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not index order, so each cast must
        // match the view type at that index.
        super(component, view, 0, (CardView) bindings[3], (CardView) bindings[7], (TextView) bindings[5], (TextView) bindings[9], (ShimmerFrameLayout) bindings[2], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[8], (Chip) bindings[6], (Chip) bindings[10]);
        // Starts fully dirty; invalidateAll then sets the single bit 1, so hasPendingBindings is
        // true until the first executeBindings.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to push to views, so a pass only resets the flags that
            // hasPendingBindings reads.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Returns true for every id, so a caller setting any variable sees it as handled.
        return true;
    }

    static {
        // Each id maps to one slot index used by the casts in the constructor; slot 0 has no
        // entry.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(2131363637, 2);
        sViewsWithIds.put(2131362216, 3);
        sViewsWithIds.put(2131363812, 4);
        sViewsWithIds.put(2131362470, 5);
        sViewsWithIds.put(2131364209, 6);
        sViewsWithIds.put(2131362217, 7);
        sViewsWithIds.put(2131363813, 8);
        sViewsWithIds.put(2131362471, 9);
        sViewsWithIds.put(2131364210, 10);
    }
}
