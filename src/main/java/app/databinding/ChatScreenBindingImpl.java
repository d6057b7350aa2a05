/*
 * Binds the chat screen layout, mapping thirteen views into ListScreenBinding8 fields, among them
 * a toolbar, a list, a progress bar, an input field and buttons. The layout has no variables or
 * observed fields. After construction, its only state is one full-rebind bit, which
 * executeBindings clears without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class ChatScreenBindingImpl extends ListScreenBinding8  {

    /**
     * Slots 1 to 12 are found by id; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363843, 1);
        sViewsWithIds.put(2131362920, 2);
        sViewsWithIds.put(2131362746, 3);
        sViewsWithIds.put(2131364128, 4);
        sViewsWithIds.put(2131362161, 5);
        sViewsWithIds.put(2131362145, 6);
        sViewsWithIds.put(2131363322, 7);
        sViewsWithIds.put(2131363494, 8);
        sViewsWithIds.put(2131363016, 9);
        sViewsWithIds.put(2131362604, 10);
        sViewsWithIds.put(2131362912, 11);
        sViewsWithIds.put(2131362146, 12);
    }
    
    public long mDirtyFlags = -1L;
    
    public ChatScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ChatScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root view, is passed on as actionsLayout.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[6]
            , (AppCompatButton) bindings[12]
            , (AppCompatTextView) bindings[5]
            , (AppCompatEditText) bindings[10]
            , (AppCompatTextView) bindings[3]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[2]
            , (LinearLayoutCompat) bindings[9]
            , (LinearLayoutCompat) bindings[0]
            , (ProgressBar) bindings[7]
            , (RecyclerView) bindings[8]
            , (Toolbar) bindings[1]
            , (AppCompatTextView) bindings[4]
            );
        // Clearing actionsLayout's tag clears the root's binding tag, since they are the same
        // view.
        this.actionsLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit keeps hasPendingBindings true until the first pass.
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
                // Every id is reported as set, although nothing is stored.
                return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change is reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind; resetting the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
