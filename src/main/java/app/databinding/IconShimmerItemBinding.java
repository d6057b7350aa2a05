/*
 * Binds a shimmer placeholder with two ImageView icons, a LinearLayout, a shimmer frame and three
 * text views, none of which take a bound value. The constructor maps eight slots, passes them to
 * the superclass and marks the binding dirty. executeBindings only clears the flags, and
 * setVariable accepts every id without storing anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.just.agentweb.R;

public final class IconShimmerItemBinding extends ShimmerLoaderBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    public IconShimmerItemBinding(DataBindingComponent component, View view) {
        // Eight slots: 0 is the root, found by its binding tag, and 1 to 7 come from
        // sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, sViewsWithIds));
    }

    // The mapped views are needed for the super call, so they are passed through this constructor.
    private IconShimmerItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot order differs from parameter order, so a cast names the type expected at that
        // index.
        super(component, view, 0, (ImageView) bindings[4], (ImageView) bindings[6], (ShimmerFrameLayout) bindings[2], (LinearLayout) bindings[3], (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[7]);
        // Starts with every bit set; invalidateAll then leaves just bit 1, which clears on the
        // first pass.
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
        // Schedules executeBindings, which here only resets the flags.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Every id reports handled, since there are no variables to store.
        return true;
    }

    static {
        // Ids fill slots 1 to 7; the root at slot 0 has no entry.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(2131363637, 2);
        sViewsWithIds.put(2131363772, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(2131363812, 5);
        sViewsWithIds.put(2131362772, 6);
        sViewsWithIds.put(2131363813, 7);
    }
}
