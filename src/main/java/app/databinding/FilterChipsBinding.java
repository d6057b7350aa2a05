/*
 * Wires a filter sheet's reset button, apply button and remove icon to three Kotlin actions
 * supplied by the caller. Each setter stores its action in a field and sets a dirty bit.
 * executeBindings attaches the three ClickListeners only on a full rebind, and
 * _internalCallbackOnClick reads the stored field for the listener's source id when a tap arrives.
 * Because the action is looked up at click time, replacing it needs no new listener.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.just.agentweb.R;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FilterChipsBinding extends FilterSheetBinding implements ClickCallback {
    /**
     * Holds slot 4, the same view the superclass receives as its last argument.
     */
    public final android.widget.TextView filterReset;
    /**
     * Holds slot 3, the image view that gets the source-3 listener; the superclass also receives
     * it as its third argument.
     */
    private final android.widget.ImageView mRemoveIcon;
    public Function0<Unit> mApplyClickAction;
    public Function0<Unit> mCrossClickAction;
    public Function0<Unit> mResetClickAction;

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(2131362280, 5);
        sViewsWithIds.put(2131363564, 6);
        sViewsWithIds.put(2131362612, 7);
        sViewsWithIds.put(2131362981, 8);
        sViewsWithIds.put(2131362982, 9);
        sViewsWithIds.put(2131362706, 10);
        sViewsWithIds.put(2131363713, 11);
    }
    /**
     * Bits 0x1, 0x2 and 0x8 are set by the cross, apply and reset setters, and 0x10 marks a full
     * rebind.
     */
    public long mDirtyFlags = -1L;
    // listeners
    public final ClickListener mCallback7;
    public final ClickListener mCallback6;
    public final ClickListener mCallback8;

    public FilterChipsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots are mapped, with slots 4 to 11 taken from the view ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FilterChipsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.Chip) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.chip.Chip) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        this.filterReset = (android.widget.TextView) bindings[4];
        this.mRemoveIcon = (android.widget.ImageView) bindings[3];
        this.mRemoveIcon.setTag(null);
        this.resetBtn.setTag(null);
        this.filterReset.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.applyBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new ClickListener(this, 2);
        mCallback8 = new ClickListener(this, 3);
        // Source ids are 1 for mCallback6, 2 for mCallback7 and 3 for mCallback8. They are created
        // before invalidateAll, so the first binding pass can attach them.
        mCallback6 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Handles ids 125, 95, 114 and 209; any other id returns false, and a value of the wrong
        // type fails at the cast.
        if (125 == variableId) {
            setOnCrossClick((Function0<Unit>) variable);
        }
        else if (95 == variableId) {
            setOnApplyClick((Function0<Unit>) variable);
        }
        else if (114 == variableId) {
            setOnClearClick((Function0<Unit>) variable);
        }
        else if (209 == variableId) {
            setOnResetClick((Function0<Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnCrossClick(@Nullable Function0<Unit> OnCrossClick) {
        // Stored in mApplyClickAction, which the remove icon click (source 3) runs.
        this.mApplyClickAction = OnCrossClick;
        synchronized(this) {
            // OR keeps other pending bits, e.g. right after construction 0x10 | 0x1 gives 0x11, so
            // the next pass still attaches the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setOnApplyClick(@Nullable Function0<Unit> OnApplyClick) {
        // Kept in mResetClickAction, which source 2, the listener on applyBtn, runs.
        this.mResetClickAction = OnApplyClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    public void setOnClearClick(@Nullable Function0<Unit> OnClearClick) {
    }
    @Override
    public void setOnResetClick(@Nullable Function0<Unit> OnResetClick) {
        // Kept in mCrossClickAction, which source 1, the listener on resetBtn, runs.
        this.mCrossClickAction = OnResetClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(209);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit attaches listeners: resetBtn gets source 1, applyBtn source 2
        // and mRemoveIcon source 3. A pass triggered only by setter bits changes no view.
        if ((dirtyFlags & 0x10L) != 0) {
            this.applyBtn.setOnClickListener(mCallback7);
            this.mRemoveIcon.setOnClickListener(mCallback8);
            this.resetBtn.setOnClickListener(mCallback6);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onResetClick
        final Function0<Unit> callback1 = mCrossClickAction;
        // onApplyClick
        final Function0<Unit> callback2 = mResetClickAction;
        // onCrossClick
        final Function0<Unit> callback3 = mApplyClickAction;

        // removeChipIv (1) runs the onResetClick action, clearChip (2) the onApplyClick action and
        // the remove icon (3) the onCrossClick action. A null action does nothing, and other ids are
        // ignored.
        switch(sourceId) {
            case 2: {
                if (callback2 != null) {
                    callback2.invoke();
                }
                break;
            }
            case 1: {
                if (callback1 != null) {
                    callback1.invoke();
                }
                break;
            }
            case 3: {
                if (callback3 != null) {
                    callback3.invoke();
                }
                break;
            }
        }
    }
}
