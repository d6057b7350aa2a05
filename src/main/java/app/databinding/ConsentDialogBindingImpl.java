/*
 * Binds the consent dialog: a back icon and an agree button forward their clicks to two Kotlin
 * function variables. Each setter stores its callback, sets a dirty bit and requests a rebind.
 * executeBindings attaches the two ClickListener instances only on a full rebind. Because
 * _internalCallbackOnClick reads the stored callback when the click happens, a later callback
 * change still takes effect, and a click with no callback set does nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConsentDialogBindingImpl extends ConsentBinding implements ClickCallback {

    /**
     * Slot 3 is found by id; slots 1 and 2 are the clickable views and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362620, 3);
    }
    
    // dirty bits: 0x1 onBackClick, 0x2 onAgreeClick, 0x4 full rebind
    public long mDirtyFlags = -1L;
    /**
     * mCallback3 (id 1) goes on backView and calls onBackClick; mCallback4 (id 2) goes on
     * agreeButton and calls onAgreeClick.
     */
    public final ClickListener mCallback3;
    public final ClickListener mCallback4;
    
    public ConsentDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ConsentDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed local fields; only the two callback variables drive this binding.
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (CustomButtonView) bindings[2]
            );
        this.backView.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.agreeButton.setTag(null);
        setRootTag(root);
        // The listeners are created before invalidateAll so the first executeBindings can attach
        // them.
        mCallback3 = new ClickListener(this, 1);
        mCallback4 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: the full-rebind bit 0x4 covers both callback
                // bits.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // 97 goes to setOnBackClick and 91 to setOnAgreeClick; any other id returns false.
        if (97 == variableId) {
            setOnBackClick((Function0<Unit>) variable);
        }
        else if (91 == variableId) {
            setOnAgreeClick((Function0<Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnBackClick(Function0<Unit> OnBackClick) {
        this.onBackClick = OnBackClick;
        synchronized(this) {
            // The bit is recorded but not tested in executeBindings; the click handler reads the
            // field, so no listener swap is needed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setOnAgreeClick(Function0<Unit> OnAgreeClick) {
        this.onAgreeClick = OnAgreeClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to the ClickListener: 1 for backView, 2 for agreeButton.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean onBackClickJavaLangObjectNull = false;
                // The field is read once into a local, so a concurrent setter cannot change it
                // between the null check and invoke.
                Function0<Unit> onBackClick = this.onBackClick;
                onBackClickJavaLangObjectNull = (onBackClick) == (null);
                if (onBackClickJavaLangObjectNull) {
                    return;
                }
                onBackClick.invoke();
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean onAgreeClickJavaLangObjectNull = false;
                Function0<Unit> onAgreeClick = this.onAgreeClick;
                onAgreeClickJavaLangObjectNull = (onAgreeClick) == (null);
                if (onAgreeClickJavaLangObjectNull) {
                    return;
                }
                onAgreeClick.invoke();
                break;
            }
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared in one locked step, so a setter running meanwhile
            // marks the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind, so this happens once per invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.backView.setOnClickListener(mCallback3);
            this.agreeButton.setOnClickListener(mCallback4);
        }
    }
}
