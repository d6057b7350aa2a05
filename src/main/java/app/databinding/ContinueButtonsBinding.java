/*
 * Binds a scrolling form of five material buttons and a set of edit texts and text views, and
 * routes each button click to one of five Kotlin callbacks that callers set at any time. The
 * public constructor maps the inflated view tree into a 23-slot array and hands typed slots to the
 * base class. The private constructor then clears tags, creates five ClickListener objects
 * numbered 1 to 5 and marks everything dirty. Each setter stores its callback, sets one dirty bit
 * and asks for a rebind. executeBindings attaches the listeners only when bit 0x20 is set, and
 * _internalCallbackOnClick reads the current callback field at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.just.agentweb.R;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implements ClickCallback so each ClickListener can call back into _internalCallbackOnClick with
 * its own source id.
 */
public final class ContinueButtonsBinding extends ContinueButtonsBaseBinding implements ClickCallback {
    /**
     * These callback fields stay null until a setter runs, and a click whose callback is null does
     * nothing.
     */
    public Function0<Unit> mOnContinueClick;
    public Function0<Unit> mOnContinueDecryptCoreClick;
    public Function0<Unit> mOnContinueDecryptDigiClick;
    public Function0<Unit> mOnContinueEncryptCoreClick;
    public Function0<Unit> mOnContinueEncryptDigiClick;

    /**
     * Maps view ids to slots 6 through 22 of the bindings array. Slots 0 to 5 are not listed here;
     * they are the root and the five buttons cast in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(2131364051, 7);
        sViewsWithIds.put(2131362618, 8);
        sViewsWithIds.put(2131362617, 9);
        sViewsWithIds.put(2131362619, 10);
        sViewsWithIds.put(2131364049, 11);
        sViewsWithIds.put(2131362613, 12);
        sViewsWithIds.put(2131362609, 13);
        sViewsWithIds.put(2131364047, 14);
        sViewsWithIds.put(2131362610, 15);
        sViewsWithIds.put(2131362605, 16);
        sViewsWithIds.put(2131364050, 17);
        sViewsWithIds.put(2131362608, 18);
        sViewsWithIds.put(2131362607, 19);
        sViewsWithIds.put(2131364048, 20);
        sViewsWithIds.put(2131362611, 21);
        sViewsWithIds.put(2131362606, 22);
    }
    /**
     * Each listener carries the source id it was built with, and that id, not the field name,
     * decides which callback runs.
     */
    public final ClickListener mCallback2;
    public final ClickListener mCallback3;
    public final ClickListener mCallback4;
    public final ClickListener mCallback5;
    public final ClickListener mCallback1;

    /**
     * Starts at -1, with every bit set, until invalidateAll in the constructor narrows it to 0x20.
     * Bits 0 to 4 mark callback changes and bit 5 marks a full rebind, following the flag mapping
     * at the end.
     */
    public long mDirtyFlags = -1L;

    public ContinueButtonsBinding(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 23 slots, which covers index 22, the highest index the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    private ContinueButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[1]
            , (MaterialButton) bindings[3]
            , (MaterialButton) bindings[5]
            , (MaterialButton) bindings[2]
            , (MaterialButton) bindings[4]
            , (ConstraintLayout) bindings[6]
            , (EditText) bindings[16]
            , (EditText) bindings[22]
            , (EditText) bindings[19]
            , (EditText) bindings[18]
            , (EditText) bindings[13]
            , (EditText) bindings[15]
            , (EditText) bindings[21]
            , (EditText) bindings[12]
            , (EditText) bindings[9]
            , (EditText) bindings[8]
            , (EditText) bindings[10]
            , (TextView) bindings[14]
            , (TextView) bindings[20]
            , (TextView) bindings[11]
            , (TextView) bindings[17]
            , (TextView) bindings[7]
            );
        // Clears the view tags left for lookup so those tags are free again. setRootTag then
        // stores this binding on the root view.
        this.primaryButton.setTag(null);
        this.quaternaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.quinaryButton.setTag(null);
        this.tertiaryButton.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Creates the listeners before invalidateAll, so the first executeBindings pass never
        // attaches a null listener.
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 4);
        mCallback5 = new ClickListener(this, 5);
        mCallback1 = new ClickListener(this, 1);
        // Requests the first rebind with only bit 0x20 set, which is what makes executeBindings
        // attach the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 5. Callback bits are not needed here because callbacks are read at
                // click time rather than pushed into views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a callback bit set by a setter, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no field change ever marks this
        // binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids 118 to 122 each map to one setter; for example, 120 sets the decrypt digi callback.
        // Any other id returns false, so the caller can tell the variable does not belong to this
        // layout.
        boolean variableSet = true;
        if (122 == variableId) {
            setOnContinueEncryptDigiClick((Function0<Unit>) variable);
        }
        else if (121 == variableId) {
            setOnContinueEncryptCoreClick((Function0<Unit>) variable);
        }
        else if (120 == variableId) {
            setOnContinueDecryptDigiClick((Function0<Unit>) variable);
        }
        else if (118 == variableId) {
            setOnContinueClick((Function0<Unit>) variable);
        }
        else if (119 == variableId) {
            setOnContinueDecryptCoreClick((Function0<Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, set its dirty bit under the lock,
     * notify observers of the property id, then request a rebind. This one uses bit 0x8 and id
     * 118.
     */
    public void setOnContinueClick(Function0<Unit> OnContinueClick) {
        this.mOnContinueClick = OnContinueClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    public void setOnContinueDecryptCoreClick(Function0<Unit> OnContinueDecryptCoreClick) {
        this.mOnContinueDecryptCoreClick = OnContinueDecryptCoreClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    public void setOnContinueDecryptDigiClick(Function0<Unit> OnContinueDecryptDigiClick) {
        this.mOnContinueDecryptDigiClick = OnContinueDecryptDigiClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    public void setOnContinueEncryptCoreClick(Function0<Unit> OnContinueEncryptCoreClick) {
        this.mOnContinueEncryptCoreClick = OnContinueEncryptCoreClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    public void setOnContinueEncryptDigiClick(Function0<Unit> OnContinueEncryptDigiClick) {
        this.mOnContinueEncryptDigiClick = OnContinueEncryptDigiClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Reads and clears the dirty bits under the lock, so a setter running at the same time
        // sets its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit attaches listeners. A pass triggered by a setter alone, for
        // example with dirtyFlags 0x8, changes no views.
        if ((dirtyFlags & 0x20L) != 0) {
                // Buttons pair with source ids as follows: primary 1, secondary 5, tertiary 4,
                // quaternary 3, quinary 2. A quaternary click therefore runs the decrypt core
                // callback.
                this.primaryButton.setOnClickListener(mCallback1);
                this.quaternaryButton.setOnClickListener(mCallback3);
                this.secondaryButton.setOnClickListener(mCallback5);
                this.quinaryButton.setOnClickListener(mCallback2);
                this.tertiaryButton.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        if (sourceId == 1) {
            // Source ids 1 to 5 select the continue, encrypt core, decrypt core, encrypt digi and
            // decrypt digi callbacks, and any other id is ignored.
            Function0<Unit> onContinueClick = mOnContinueClick;
            if (onContinueClick != null) {
                onContinueClick.invoke();
            }
        } else if (sourceId == 2) {
            Function0<Unit> onContinueEncryptCoreClick = mOnContinueEncryptCoreClick;
            if (onContinueEncryptCoreClick != null) {
                onContinueEncryptCoreClick.invoke();
            }
        } else if (sourceId == 3) {
            Function0<Unit> onContinueDecryptCoreClick = mOnContinueDecryptCoreClick;
            if (onContinueDecryptCoreClick != null) {
                onContinueDecryptCoreClick.invoke();
            }
        } else if (sourceId == 4) {
            Function0<Unit> onContinueEncryptDigiClick = mOnContinueEncryptDigiClick;
            if (onContinueEncryptDigiClick != null) {
                onContinueEncryptDigiClick.invoke();
            }
        } else if (sourceId == 5) {
            Function0<Unit> onContinueDecryptDigiClick = mOnContinueDecryptDigiClick;
            if (onContinueDecryptDigiClick != null) {
                onContinueDecryptDigiClick.invoke();
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): onContinueEncryptDigiClick
        flag 1 (0x2L): onContinueEncryptCoreClick
        flag 2 (0x4L): onContinueDecryptDigiClick
        flag 3 (0x8L): onContinueClick
        flag 4 (0x10L): onContinueDecryptCoreClick
        flag 5 (0x20L): null
    flag mapping end*/
}
