/*
 * Binds the calculator screen: a 14-slot array filled by mapBindings feeds CalculatorBinding2,
 * which wraps one included input layout. Three setters store the back, reset and save callbacks,
 * and one stores the AmountDetails data. Each marks its own bit in mDirtyFlags and requests a
 * rebind. executeBindings attaches the three click listeners on a full rebind only and pushes the
 * data into the included binding when it changes. Clicks come back through
 * _internalCallbackOnClick, which uses the source id to pick a callback.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.AmountDetails;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CalculatorBinding3 extends CalculatorBinding2 implements ClickCallback {
    /**
     * Read when the back icon is clicked, so a new value needs no new listener on the view.
     */
    public Function0<Unit> onBackClickListener;
    /**
     * Read when the reset button is clicked.
     */
    public Function0<Unit> onResetClickListener;
    /**
     * Read when the save button is clicked.
     */
    public Function0<Unit> onSaveClickListener;

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // 0x20 requests a full rebind; the lower bits mark changed variables and the included binding
    public long mDirtyFlags = -1L;
    /**
     * Each listener's id selects a case in _internalCallbackOnClick: 2 for reset, 3 for save, 1
     * for back.
     */
    public final ClickListener mResetClickCallback;
    public final ClickListener mSaveClickCallback;
    public final ClickListener mBackClickCallback;

    static {
        // The view in slot 2 holds the include that fills slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(2,
                new String[]{"calculator_dropdown_layout"},
                new int[]{5},
                new int[]{2131558517});
        // Views found by resource id fill slots 6 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362312, 6);
        sViewsWithIds.put(2131363900, 7);
        sViewsWithIds.put(2131362355, 8);
        sViewsWithIds.put(2131362423, 9);
        sViewsWithIds.put(2131362436, 10);
        sViewsWithIds.put(2131363897, 11);
        sViewsWithIds.put(2131363518, 12);
        sViewsWithIds.put(2131363044, 13);
    }

    public CalculatorBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private CalculatorBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single localFieldId case in onFieldChange. Slot 5 arrives as a
        // CalculatorInputBinding. Slot 2 is not passed up; it only has its tag cleared below.
        super(bindingComponent, root, 1
                , (MaterialButton) bindings[4]
                , (MaterialButton) bindings[3]
                , (ConstraintLayout) bindings[6]
                , (ConstraintLayout) bindings[8]
                , (RelativeLayout) bindings[0]
                , (CardView) bindings[9]
                , (ConstraintLayout) bindings[10]
                , (CalculatorInputBinding) bindings[5]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[13]
                , (RecyclerView) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[7]
        );
        this.resetButton.setTag(null);
        this.saveButton.setTag(null);
        this.contentLayout.setTag(null);
        // Registers the input layout as a child, so its changes reach onFieldChange.
        setContainedBinding(calculatorInput);
        this.backIcon.setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        setRootTag(root);
        // listeners
        mResetClickCallback = new ClickListener(this, 2);
        mSaveClickCallback = new ClickListener(this, 3);
        mBackClickCallback = new ClickListener(this, 1);
        // Sets the full-rebind bit and schedules the first pass, which attaches the three
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x20 satisfies both masks in executeBindings, so a full pass also resends the
            // input data.
            mDirtyFlags = 0x20L;
        }
        calculatorInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (calculatorInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each known id goes to its typed setter; any other id returns false and stores nothing.
        if (213 == variableId) {
            setOnSaveClick((Function0<Unit>) variable);
        } else if (209 == variableId) {
            setOnResetClick((Function0<Unit>) variable);
        } else if (97 == variableId) {
            setOnBackClick((Function0<Unit>) variable);
        } else if (12 == variableId) {
            setCalculatorInputData((AmountDetails) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnSaveClick(Function0<Unit> OnSaveClick) {
        this.onSaveClickListener = OnSaveClick;
        synchronized(this) {
            // Bit 0x8 only marks the change; the save click reads the field when it happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }
    @Override
    public void setOnResetClick(Function0<Unit> OnResetClick) {
        this.onResetClickListener = OnResetClick;
        synchronized(this) {
            // Bit 0x10; like save and back, no mask in executeBindings depends on it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(209);
        super.requestRebind();
    }
    @Override
    public void setOnBackClick(Function0<Unit> OnBackClick) {
        this.onBackClickListener = OnBackClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setCalculatorInputData(AmountDetails CalculatorInputData) {
        this.mCalculatorInputData = CalculatorInputData;
        synchronized(this) {
            // Bit 0x2 sends the data on through the mask 0x22. For example, 0x2 & 0x22 = 0x2, so
            // the input layout gets the new object, while 0x2 & 0x20 = 0 leaves the three
            // listeners alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        calculatorInput.setLifecycleOwner(owner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copy and clear happen under the lock, so a setter called during the pass schedules
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AmountDetails calculatorInputData = mCalculatorInputData;
        // Listeners are attached only on a full rebind, because the callbacks are looked up at
        // click time.
        if ((dirtyFlags & 0x20L) != 0) {
            this.resetButton.setOnClickListener(mResetClickCallback);
            this.saveButton.setOnClickListener(mSaveClickCallback);
            this.backIcon.setOnClickListener(mBackClickCallback);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The object is passed on as it is, null included.
            this.calculatorInput.setCalculatorInputData(calculatorInputData);
        }
        // The child runs after it has received the data, so it binds the current value.
        executeBindingsOn(calculatorInput);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // An unknown sourceId matches no case and nothing runs; a null callback is skipped.
        switch(sourceId) {
            case 1: {
                Function0<Unit> onBackClickListener = this.onBackClickListener;
                if (onBackClickListener != null) {
                    onBackClickListener.invoke();
                }
                break;
            }
            case 2: {
                Function0<Unit> onResetClickListener = this.onResetClickListener;
                if (onResetClickListener != null) {
                    onResetClickListener.invoke();
                }
                break;
            }
            case 3: {
                Function0<Unit> onSaveClickListener = this.onSaveClickListener;
                if (onSaveClickListener != null) {
                    onSaveClickListener.invoke();
                }
                break;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCalculatorInput((CalculatorInputBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole included binding changed
    private boolean onChangeCalculatorInput(CalculatorInputBinding calculatorInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 records a change in the included input layout; any fieldId other
                    // than 0 is ignored and returns false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
