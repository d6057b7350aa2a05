/*
 * Binds the chat input layout by mapping ten views into SearchBinding4 fields: a RelativeLayout
 * root plus nine views found by id. There are no variables and no observed fields. After
 * construction, the binding only tracks one full-rebind bit, which executeBindings clears without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class ChatInputBindingImpl extends SearchBinding4  {

    /**
     * Each id maps to a slot from 1 to 9 in the bindings array; slot 0 is the root RelativeLayout,
     * which is not passed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362357, 1);
        sViewsWithIds.put(2131364045, 2);
        sViewsWithIds.put(2131362140, 3);
        sViewsWithIds.put(2131362930, 4);
        sViewsWithIds.put(2131362349, 5);
        sViewsWithIds.put(2131362560, 6);
        sViewsWithIds.put(2131362915, 7);
        sViewsWithIds.put(2131363975, 8);
        sViewsWithIds.put(2131363514, 9);
    }
    
    public long mDirtyFlags = -1L;
    
    public ChatInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is the number of slots mapBindings fills: the nine ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ChatInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[3]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (EditText) bindings[6]
            , (AppCompatImageView) bindings[4]
            , (ImageView) bindings[7]
            , (RecyclerView) bindings[9]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[2]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Until executeBindings runs, this bit makes hasPendingBindings return true.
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
    public boolean setVariable(int variableId, Object variable)  {
                // Returns true for any variable id, although no variable is stored.
                return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound; clearing the flags is the only effect, and it ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
