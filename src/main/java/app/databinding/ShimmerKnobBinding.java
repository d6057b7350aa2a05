/*
 * Maps a shimmer frame layout into its parent's fields. The layout holds an image, two text views
 * and a circular progress view with a knob, and no data is bound. The shimmer layout is the root
 * and slot 0; the other four views come from the id table into slots 1 to 4. One pass is scheduled
 * at construction, and it only clears the dirty word.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;

import in.gov.norbelix.negd.g2c.kotlin.utils.CircularProgressbarWithKnob;

public final class ShimmerKnobBinding extends ProgressKnobBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 4, and the constructor passes slot 3 before slot 2, so the two
        // text views are swapped relative to slot order.
        sViewsWithIds.put(2131362020, 1);
        sViewsWithIds.put(2131362055, 2);
        sViewsWithIds.put(2131362054, 3);
        sViewsWithIds.put(2131363367, 4);
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    public ShimmerKnobBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ShimmerKnobBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                    , (TextView) bindings[3]
                        , (TextView) bindings[2]
                            , (CircularProgressbarWithKnob) bindings[4]
                                , (ShimmerFrameLayout) bindings[0]
        );
        // The root is also passed to the parent as a field, so its tag is cleared through that
        // field.
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones word with 0x1 and requests the first pass.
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
            // Returns true for any id without storing a value.
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        synchronized(this) {
            // With nothing to bind, clearing the word is all the pass does.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
