/*
 * Binds a search header with a search field, a results list and other views, where tapping the
 * search icon runs the back callback. The constructor maps a 9-slot array and passes the views to
 * RecyclerSearchBinding. Its invalidateAll then marks bit 8, so the first executeBindings attaches
 * mcallback1 to the search icon. Setting the back callback stores it and sets bit 4. The listener
 * reads mOnBackClick on every click, so later changes take effect without reattaching it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SortableSearchBinding extends RecyclerSearchBinding implements ClickCallback {
    /**
     * Assigns slots 2 to 8 by view id. Slots 0 and 1 have no id entry; they come from binding
     * tags, which the constructor clears afterwards.
     */
    @Nullable
    public static final SparseIntArray viewIdsToIndex = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final ClickListener mcallback1;

    static {
        viewIdsToIndex.put(2131362215, 2);
        viewIdsToIndex.put(2131362747, 3);
        viewIdsToIndex.put(2131363564, 4);
        viewIdsToIndex.put(2131362612, 5);
        viewIdsToIndex.put(2131362981, 6);
        viewIdsToIndex.put(2131362982, 7);
        viewIdsToIndex.put(2131363429, 8);
    }

    public SortableSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, (IncludedLayouts) null, viewIdsToIndex));
    }

    private SortableSearchBinding(DataBindingComponent bindingComponent, View root, Object[] mIncludes) {
        super(bindingComponent, root, 0, (ImageView) mIncludes[1], (CardView) mIncludes[2], (ConstraintLayout) mIncludes[0], (EditText) mIncludes[5], (TextView) mIncludes[3], (ImageView) mIncludes[6], (ImageView) mIncludes[7], (RecyclerView) mIncludes[8], (ConstraintLayout) mIncludes[4]);
        this.searchIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.mcallback1 = new ClickListener(this, 1);
        // This is called last so that mcallback1 exists before any executeBindings attaches it.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the only bit executeBindings checks.
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 234, 282 and 97 are accepted. The sort and state-name setters store nothing, so only
        // 97 has an effect. Any other id returns false.
        if (234 == variableId) {
            this.setOnSortClick((Function0<Unit>) variable);
        } else if (282 == variableId) {
            this.setStateName((String) variable);
        } else if (97 == variableId) {
            this.setOnBackClick((Function0<Unit>) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setOnBackClick(@Nullable Function0<Unit> mOnBackClick) {
        this.mOnBackClick = mOnBackClick;
        synchronized (this) {
            // Example: with the listener already attached, dirtyFlags becomes 4 and
            // executeBindings sees no bit 8, so it does nothing. The next tap still runs the new
            // callback.
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(97);
        super.requestRebind();
    }

    public void setOnSortClick(@Nullable Function0<Unit> onSortClick) {
    }

    public void setStateName(@Nullable String stateName) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are read and reset under the lock, so bits set during this pass wait for the
        // next one.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        if ((dirtyFlags & 8L) != 0L) {
            this.searchIcon.setOnClickListener(this.mcallback1);
        }

    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked because mcallback1 is the only listener, so every click means
        // back. A null callback makes the tap do nothing.
        Function0<Unit> action = this.mOnBackClick;
        if (action != null) {
            action.invoke();
        }

    }
}
