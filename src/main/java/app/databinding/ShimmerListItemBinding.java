/*
 * Binds a shimmer placeholder list item whose views only show a loading pattern, so no view data
 * is ever written. The public constructor maps a 20-slot array from the inflated root and then
 * hands the views to ShimmerLoadingBinding by slot. dirtyFlags only tracks whether a rebind is
 * pending: invalidateAll sets it, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.just.agentweb.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;


public final class ShimmerListItemBinding extends ShimmerLoadingBinding {
    /**
     * Maps view ids to slots 1 to 19 of the mIncludes array. Slot 0 is the root, which is found by
     * its binding tag; the constructor clears that tag.
     */
    @Nullable
    public static final SparseIntArray viewIdsToIndex = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Some ids come from the R class of the com.just.agentweb library, and the others are
        // given as plain numbers.
        viewIdsToIndex.put(R.id.title, 1);
        viewIdsToIndex.put(2131362633, 2);
        viewIdsToIndex.put(2131363637, 3);
        viewIdsToIndex.put(2131362899, 4);
        viewIdsToIndex.put(R.id.image, 5);
        viewIdsToIndex.put(2131362900, 6);
        viewIdsToIndex.put(2131362796, 7);
        viewIdsToIndex.put(2131362901, 8);
        viewIdsToIndex.put(2131362797, 9);
        viewIdsToIndex.put(2131362902, 10);
        viewIdsToIndex.put(2131362799, 11);
        viewIdsToIndex.put(2131362903, 12);
        viewIdsToIndex.put(2131362800, 13);
        viewIdsToIndex.put(2131362904, 14);
        viewIdsToIndex.put(2131362801, 15);
        viewIdsToIndex.put(2131362905, 16);
        viewIdsToIndex.put(2131362802, 17);
        viewIdsToIndex.put(2131362906, 18);
        viewIdsToIndex.put(2131362803, 19);
    }

    public ShimmerListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot count, and null means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, (IncludedLayouts) null, viewIdsToIndex));
    }

    private ShimmerListItemBinding(DataBindingComponent bindingComponent, View root, Object[] mIncludes) {
        super(bindingComponent, root, 0, (TextView) mIncludes[2], (ImageView) mIncludes[5], (ImageView) mIncludes[7], (ImageView) mIncludes[9], (ImageView) mIncludes[11], (ImageView) mIncludes[13], (ImageView) mIncludes[15], (ImageView) mIncludes[17], (ImageView) mIncludes[19], (ConstraintLayout) mIncludes[4], (ConstraintLayout) mIncludes[6], (ConstraintLayout) mIncludes[8], (ConstraintLayout) mIncludes[10], (ConstraintLayout) mIncludes[12], (ConstraintLayout) mIncludes[14], (ConstraintLayout) mIncludes[16], (ConstraintLayout) mIncludes[18], (ShimmerFrameLayout) mIncludes[3], (TextView) mIncludes[1]);
        ((ConstraintLayout) mIncludes[0]).setTag(null);
        this.setRootTag(root);
        // Example: dirtyFlags starts at -1 and invalidateAll sets it to 2. hasPendingBindings then
        // returns true until executeBindings sets it to 0.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable 155 is accepted, and its setter stores nothing; any other id returns
        // false.
        if (155 == variableId) {
            this.setOnItemClick((Function1<Integer, Unit>) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setOnItemClick(@Nullable Function1<Integer, Unit> onItemClick) {
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero local fields, so no observed field can change and this
        // always answers false.
        return false;
    }
}
