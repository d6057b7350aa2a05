/*
 * Binds one wizard step: mapBindings fills 10 slots from the id table, and the constructor passes
 * them to ChipFormBinding2. The back and next callbacks are stored by setVariable or the direct
 * setters. One full pass attaches two click listeners, and _internalCallbackOnClick uses their ids
 * to pick which callback to run, reading it at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WizardStepBinding extends ChipFormBinding2 implements ClickCallback {
    /**
     * Slot 3, kept here and also passed to the superclass.
     */
    public final CardView cardView;
    public Function0<Unit> onBackClickListener;
    public Function0<Unit> onNextClickListener;

    public static final SparseIntArray sViewsWithIds;
    // 0x4 requests a full rebind; the lower bits mark changed variables
    public long mDirtyFlags = -1L;
    /**
     * Id 2 selects the next callback in _internalCallbackOnClick.
     */
    public final ClickListener mNextClickCallback;
    /**
     * Id 1 selects the back callback.
     */
    public final ClickListener mBackClickCallback;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by resource id fill slots 3 to 9.
        sViewsWithIds.put(2131362215, 3);
        sViewsWithIds.put(2131363550, 4);
        sViewsWithIds.put(2131363382, 5);
        sViewsWithIds.put(2131363379, 6);
        sViewsWithIds.put(2131363381, 7);
        sViewsWithIds.put(2131363691, 8);
        sViewsWithIds.put(2131362552, 9);
    }

    public WizardStepBinding(DataBindingComponent bindingComponent, View root) {
        // No include table; 10 slots in total.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private WizardStepBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (CardView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (EditText) bindings[9]
                , (Chip) bindings[2]
                , (ImageView) bindings[6]
                , (TextView) bindings[7]
                , (ConstraintLayout) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
        );
        this.cardView = (CardView) bindings[3];
        this.backIcon.setTag(null);
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mNextClickCallback = new ClickListener(this, 2);
        mBackClickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is the full rebind; 0x1 marks next and 0x2 marks back.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 97 sets back and 183 sets next; any other id returns false.
        if (97 == variableId) {
            setOnBackClick((Function0<Unit>) variable);
        } else if (183 == variableId) {
            setOnNextClick((Function0<Unit>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnBackClick(Function0<Unit> OnBackClick) {
        this.onBackClickListener = OnBackClick;
        synchronized(this) {
            // Only marks the change; executeBindings tests just 0x4, so the click reads the new
            // value directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setOnNextClick(Function0<Unit> OnNextClick) {
        this.onNextClickListener = OnNextClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title text doubles as the next control: its click goes to id 2 and so to the next
        // callback.
        if ((dirtyFlags & 0x4L) != 0) {
            this.backIcon.setOnClickListener(mBackClickCallback);
            this.titleText.setOnClickListener(mNextClickCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // An unknown id runs nothing, and a null callback is skipped.
        switch(sourceId) {
            case 1: {
                Function0<Unit> onBackClickListener = this.onBackClickListener;
                if (onBackClickListener != null) {
                    onBackClickListener.invoke();
                }
                break;
            }
            case 2: {
                Function0<Unit> onNextClickListener = this.onNextClickListener;
                if (onNextClickListener != null) {
                    onNextClickListener.invoke();
                }
                break;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so there is never a change to record.
        return false;
    }
}
