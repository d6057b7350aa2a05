/*
 * Maps a five-slot layout into ChipCardBinding5's fields: a FrameLayout root plus two ImageViews,
 * a TextView and a Chip found by id. The layout has no variables to bind. Only the root's tag is
 * cleared, and executeBindings simply empties the dirty mask that the constructor's invalidateAll
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import in.gov.norbelix.negd.g2c.R;

public final class ImageChipBinding extends ChipCardBinding5 {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The ids map to slots 1 to 4. The constructor casts slots 1 and 2 to ImageView, slot 3 to
        // TextView and slot 4 to Chip, and passes them to the superclass in the order 1, 4, 3, 2.
        sViewsWithIds.put(R.id.action_data, 1);
        sViewsWithIds.put(R.id.action_icon, 2);
        sViewsWithIds.put(2131362642, 3);
        sViewsWithIds.put(R.id.subTitle, 4);
    }
    public long mDirtyFlags = -1L;

    public ImageChipBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ImageChipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (Chip) bindings[4]
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            );
            FrameLayout mboundView0 = (FrameLayout) bindings[0];
            mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
        // Every id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
