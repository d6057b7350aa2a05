/*
 * Holds the views of a shimmer loading placeholder: the root ShimmerFrameLayout plus two image
 * views and two text views found by id. setVariable accepts five variable ids and routes each to a
 * typed setter. executeBindings pushes nothing to the views; it only clears the dirty flags.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.just.agentweb.R;

public final class ShimmerBinding5 extends ShimmerLoadingBinding5 {

    /**
     * Maps four view ids to slots 1 to 4; slot 0 is the root view.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(2131363730, 3);
        sViewsWithIds.put(2131363138, 4);
    }

    public ShimmerBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root shimmer layout and the four views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ShimmerBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1],
                (ImageView) bindings[4], (ShimmerFrameLayout) bindings[0],
                (TextView) bindings[3], (TextView) bindings[2]);
        mDirtyFlags = -1L;
        // Clears the root's tag, which mapBindings used to place it in slot 0.
        shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // executeBindings resets this to 0, so hasPendingBindings turns false after one pass.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each listed id returns true after its cast. Id 72 must be an Integer and id 43 a
        // Drawable, or the cast throws ClassCastException. Any other id returns false.
        boolean variableSet = true;
        if (293 == variableId) {
            setUrl((String) variable);
        } else if (285 == variableId) {
            setSubtitle((String) variable);
        } else if (43 == variableId) {
            setIcon((Drawable) variable);
        } else if (290 == variableId) {
            setTitle((String) variable);
        } else if (72 == variableId) {
            setMarginTop((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable String title) {
    }

    public void setIcon(Drawable icon) {
    }

    public void setMarginTop(@Nullable Integer marginTop) {
    }

    public void setSubtitle(@Nullable String subtitle) {
    }

    public void setUrl(@Nullable String urlValue) {
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags under the lock is all this pass does, which makes
            // hasPendingBindings return false afterwards.
            this.mDirtyFlags = 0;
        }
    }
}
