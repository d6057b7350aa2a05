/*
 * Concrete binding for a shimmer placeholder list item that has no variables. It maps eighteen
 * views and hands them to ShimmerPlaceholderBinding3: the root ConstraintLayout, a
 * ShimmerFrameLayout, five ImageViews and eleven TextViews. Binding does no view work;
 * executeBindings only clears the single dirty flag set by invalidateAll.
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

public final class ShimmerListItemBinding2 extends ShimmerPlaceholderBinding3 {

    /**
     * Maps view ids to slots 1 to 17 of the bindings array; slot 0, the root, is found from its
     * binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362638, 1);
        sViewsWithIds.put(2131363637, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(2131363730, 5);
        sViewsWithIds.put(2131362772, 6);
        sViewsWithIds.put(2131363812, 7);
        sViewsWithIds.put(2131363731, 8);
        sViewsWithIds.put(2131362773, 9);
        sViewsWithIds.put(2131363813, 10);
        sViewsWithIds.put(2131363732, 11);
        sViewsWithIds.put(2131362774, 12);
        sViewsWithIds.put(2131363814, 13);
        sViewsWithIds.put(2131363733, 14);
        sViewsWithIds.put(2131362775, 15);
        sViewsWithIds.put(2131363815, 16);
        sViewsWithIds.put(2131363734, 17);
    }
    public long mDirtyFlags = -1L;

    public ShimmerListItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: the root plus the seventeen id-mapped views. There are no included
        // layouts, hence the null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private ShimmerListItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order is not slot order: after slots 0 and 1 come image slots 3,
        // 6, 9, 12 and 15, then the shimmer in slot 2, then text slots 5 to 17 in steps of three,
        // then text slots 4 to 16 in steps of three.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[0],
                (TextView) bindings[1],
                (ImageView) bindings[3],
                (ImageView) bindings[6],
                (ImageView) bindings[9],
                (ImageView) bindings[12],
                (ImageView) bindings[15],
                (ShimmerFrameLayout) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[8],
                (TextView) bindings[11],
                (TextView) bindings[14],
                (TextView) bindings[17],
                (TextView) bindings[4],
                (TextView) bindings[7],
                (TextView) bindings[10],
                (TextView) bindings[13],
                (TextView) bindings[16]);
        // Only the root carried a binding tag to clear; the other views were found by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit, used only for the full rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, clearing the flag is all that happens, and hasPendingBindings
        // returns false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
