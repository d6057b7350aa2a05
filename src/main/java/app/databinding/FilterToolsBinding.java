/*
 * Concrete binding for a list screen with a close icon, a filter chip and a filter icon, each
 * wired to one of three stored Kotlin handlers through ClickListener objects that carry numeric
 * ids. Each setter sets its own dirty bit, announces its property id and requests a rebind, while
 * invalidateAll sets the full-rebind bit 0x8. executeBindings snapshots and clears the bits under
 * the lock and attaches the listeners only when 0x8 was set. Because _internalCallbackOnClick
 * reads the handler field at click time, replacing a handler takes effect without reattaching a
 * listener.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.Chip;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FilterToolsBinding extends ListScreenBinding9 implements ClickCallback {
    public Function0<Unit> backClickHandler;
    public Function0<Unit> cutClickHandler;
    public Function0<Unit> filterClickHandler;
    /**
     * Maps seven view ids to slots 5 to 11 of the bindings array; slots 0 to 4 are found by their
     * binding tags instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362215, 5);
        sViewsWithIds.put(2131363564, 6);
        sViewsWithIds.put(2131362612, 7);
        sViewsWithIds.put(2131362982, 8);
        sViewsWithIds.put(2131363976, 9);
        sViewsWithIds.put(2131363621, 10);
        sViewsWithIds.put(2131362951, 11);
    }

    @Nullable
    public final ClickListener mCallback2;

    @Nullable
    public final ClickListener mCallback4;

    @Nullable
    public final ClickListener mCallback3;

    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll narrows it to
     * 0x8. Bits: 0x1 cut handler, 0x2 back handler, 0x4 filter handler, 0x8 full rebind.
     */
    public long mDirtyFlags = -1L;

    public FilterToolsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));

    }
    private FilterToolsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (CardView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (EditText) bindings[7]
            , (Chip) bindings[4]
            , (ImageView) bindings[11]
            , (ImageView) bindings[2]
            , (ImageView) bindings[8]
            , (ConstraintLayout) bindings[6]
            , (RecyclerView) bindings[10]
            , (ShimmerFrameLayout) bindings[3]
            , (TextView) bindings[9]
            );
        // Clears the binding tags mapBindings used to find these views; setRootTag then marks the
        // root as belonging to this binding.
        this.closeIcon.setTag(null);
        this.contentLayout.setTag(null);
        this.filterChip.setTag(null);
        this.filterIcon.setTag(null);
        this.loadingShimmer.setTag(null);
        this.setRootTag(root);
        // The second argument is the id _internalCallbackOnClick switches on: mCallback4 carries 1
        // (back), mCallback2 carries 2 (cut) and mCallback3 carries 3 (filter). So the number in a
        // field name does not match its id, and closeIcon, given mCallback4, runs the back
        // handler.
        mCallback2 = new ClickListener(this, 2);
        mCallback4 = new ClickListener(this, 1);
        mCallback3 = new ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
            synchronized(this) {
                mDirtyFlags = 8L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell the variable was not set; a value of the
        // wrong type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (126 == variableId) {
            setOnCutClick((Function0<Unit>) variable);
        }
        else if (97 == variableId) {
            setOnBackClick((Function0<Unit>) variable);
        }
        else if (141 == variableId) {
            setOnFilterClick((Function0<Unit>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnCutClick(@Nullable Function0<Unit> OnCutClick) {
        this.cutClickHandler = OnCutClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public void setOnBackClick(@Nullable Function0<Unit> OnBackClick) {
        this.backClickHandler = OnBackClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setOnFilterClick(@Nullable Function0<Unit> OnFilterClick) {
        this.filterClickHandler = OnFilterClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing together under the lock keeps a bit set by another thread from
            // being lost between the two steps.
            mDirtyFlags = 0;
        }
        // Click listeners are attached once, on the first full rebind
        if ((dirtyFlags & 0x8L) != 0) {
                // Example: setOnBackClick alone leaves 0x2, so this branch is skipped; the new
                // back handler is still reached because case 1 reads the field when the click
                // happens.
                this.closeIcon.setOnClickListener(mCallback4);
                this.filterChip.setOnClickListener(mCallback3);
                this.filterIcon.setOnClickListener(mCallback2);
        }
    }

    // Dispatches a click from one of the listeners above by its callback id
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Copied to a local so the null check and the invoke see the same value even if a
                // setter replaces the field in between.
                Function0<Unit> backClickHandler = this.backClickHandler;
                if (backClickHandler != null) {
                    backClickHandler.invoke();
                }
                break;
            }
            case 2: {
                Function0<Unit> cutClickHandler = this.cutClickHandler;
                if (cutClickHandler != null) {
                    cutClickHandler.invoke();
                }
                break;
            }
            case 3: {
                Function0<Unit> filterClickHandler = this.filterClickHandler;
                if (filterClickHandler != null) {
                    filterClickHandler.invoke();
                }
                break;
            }
        }
    }
}
