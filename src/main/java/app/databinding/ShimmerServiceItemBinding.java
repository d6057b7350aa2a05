/*
 * Binds a shimmer placeholder for a service item, which shows a loading pattern and carries no
 * data. The constructor maps an 18-slot array from the inflated root, passes the views to
 * ShimmerPlaceholderBinding2 by slot, and then clears the root layout's tag. dirtyFlags only
 * records a pending rebind: invalidateAll sets bit 1, and executeBindings resets it to 0 without
 * changing any view.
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

public final class ShimmerServiceItemBinding extends ShimmerPlaceholderBinding2 {
    /**
     * Assigns slots 1 to 17 by view id. Slot 0, the root layout, is found by its binding tag
     * instead.
     */
    @Nullable
    public static final SparseIntArray viewIdsToIndex = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdsToIndex.put(2131362638, 1);
        viewIdsToIndex.put(2131363637, 2);
        viewIdsToIndex.put(R.id.icon, 3);
        viewIdsToIndex.put(R.id.title, 4);
        viewIdsToIndex.put(2131363730, 5);
        viewIdsToIndex.put(2131362772, 6);
        viewIdsToIndex.put(2131363812, 7);
        viewIdsToIndex.put(2131363731, 8);
        viewIdsToIndex.put(2131362773, 9);
        viewIdsToIndex.put(2131363813, 10);
        viewIdsToIndex.put(2131363732, 11);
        viewIdsToIndex.put(2131362774, 12);
        viewIdsToIndex.put(2131363814, 13);
        viewIdsToIndex.put(2131363733, 14);
        viewIdsToIndex.put(2131362775, 15);
        viewIdsToIndex.put(2131363815, 16);
        viewIdsToIndex.put(2131363734, 17);
    }

    public ShimmerServiceItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, (IncludedLayouts) null, viewIdsToIndex));
    }

    private ShimmerServiceItemBinding(DataBindingComponent bindingComponent, View root, Object[] mIncludes) {
        // The arguments follow the superclass's parameter order rather than slot order. For
        // example, the ShimmerFrameLayout comes from slot 2, while the ImageViews come from slots
        // 3, 6, 9, 12 and 15.
        super(bindingComponent, root, 0, (ConstraintLayout) mIncludes[0], (TextView) mIncludes[1], (ImageView) mIncludes[3], (ImageView) mIncludes[6], (ImageView) mIncludes[9], (ImageView) mIncludes[12], (ImageView) mIncludes[15], (ShimmerFrameLayout) mIncludes[2], (TextView) mIncludes[5], (TextView) mIncludes[8], (TextView) mIncludes[11], (TextView) mIncludes[14], (TextView) mIncludes[17], (TextView) mIncludes[4], (TextView) mIncludes[7], (TextView) mIncludes[10], (TextView) mIncludes[13], (TextView) mIncludes[16]);
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Example: the -1 set at construction becomes 1 here, so hasPendingBindings returns
            // true until executeBindings runs.
            this.dirtyFlags = 1L;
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
        // Every id is reported as set even though nothing is stored, so a caller never gets false
        // from this binding.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, because the superclass was given a count of 0.
        return false;
    }
}
