/*
 * Binds an app bar layout that has no variables or expressions, so its only work at runtime is
 * finding views and tracking a dirty flag. The public constructor scans the root with mapBindings,
 * and the private one casts each filled slot to its view type and hands it to the superclass.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the instance lock:
 * the first sets a bit and schedules a rebind, the second reports any nonzero value, and the third
 * clears the flag without touching a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarBinding6 extends AppBarBinding5 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view ID to a bindings-array slot for slots 1 to 5. Slot 0 has no key here, and it is
     * the view whose tag the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        final SparseIntArray sparseArray;
        sparseArray = new SparseIntArray();
        sparseArray.put(2131363843, 1);
        sparseArray.put(2131362829, 2);
        sparseArray.put(2131362746, 3);
        sparseArray.put(2131362967, 4);
        sparseArray.put(2131364028, 5);
        sViewsWithIds = sparseArray;
    }

    public AppBarBinding6(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The 6 is the length of the bindings array, one slot for each view cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AppBarBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (AppBarLayout) bindings[0]
        , (AppCompatTextView) bindings[3]
        , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[4]
        , (Toolbar) bindings[1]
        , (AppCompatTextView) bindings[5]
        );
        this.appBar.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value left by the field initializer with the single full-rebind
        // bit, then schedules the first executeBindings.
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
        // Accepts every id and value, stores nothing and returns true.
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
