/*
 * Binds a card layout of seven views, among them a chip, a progress bar, images and text, with no
 * variables or expressions. The public constructor fills eight slots with mapBindings. The private
 * one passes slots 1 to 7 to the superclass and clears the tag of slot 0, the ConstraintLayout
 * root, which the superclass does not receive. mDirtyFlags, guarded by the instance lock, is set
 * by invalidateAll, tested by hasPendingBindings and cleared by executeBindings, which updates no
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.just.agentweb.R;

public final class DetailCardBinding extends ProgressChipBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view ID to a slot for slots 1 to 7. Slot 0 has no key.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        final SparseIntArray sparseArray;
        sparseArray = new SparseIntArray();
        sparseArray.put(2131363854, 1);
        // Slot 2 is keyed by an ID constant from the imported R class instead of a literal. It is
        // the view that is cast to TextView and passed sixth among the views given to the
        // superclass.
        sparseArray.put(R.id.title, 2);
        sparseArray.put(2131363073, 3);
        sparseArray.put(2131363434, 4);
        sparseArray.put(2131363648, 5);
        sparseArray.put(2131362364, 6);
        sparseArray.put(2131363443, 7);
        sViewsWithIds = sparseArray;
    }

    public DetailCardBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Eight slots, 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DetailCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (Chip) bindings[6]
        , (ProgressBar) bindings[3]
        , (ImageView) bindings[4]
        , (TextView) bindings[7]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[2]
        , (ImageView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Swaps the all-ones initial flag for the full-rebind bit and schedules a pass.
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
        // Accepts any id and stores nothing.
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
