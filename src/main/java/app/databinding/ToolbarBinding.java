/*
 * Concrete binding for a toolbar app bar layout with no bound expressions. The constructor maps
 * five views and hands them to the superclass, and the rebind cycle only clears its dirty flag.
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

import com.google.android.material.appbar.AppBarLayout;

public final class ToolbarBinding extends AppBarBinding7 {
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids fill slots 1 to 4; slot 0 is the root app bar, which is found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363843, 1);
        sViewsWithIds.put(2131362829, 2);
        sViewsWithIds.put(2131362746, 3);
        sViewsWithIds.put(2131363447, 4);
    }

    public ToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the superclass expects rather than index order: 0, 3, 2,
        // 4, 1.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[0]
            , (AppCompatTextView) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (Toolbar) bindings[1]
            );
        this.appBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
    synchronized(this) {
            // 0x1 is the only dirty bit, and it means a full rebind.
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
            // With nothing to bind, clearing the flag is the whole pass; afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
