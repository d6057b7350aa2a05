/*
 * Binds a labelled text field from five setters. Each setter stores its value, sets its own dirty
 * bit and requests a rebind. executeBindings then applies only the properties whose bit, or the
 * full-rebind bit 0x40, is set. Integer values are unboxed with safeUnbox, so a null becomes 0
 * before it reaches the EditText.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a titled text input. Input type, max length, IME option and mHint go to the EditText, and
 * the mTitle goes to titleTextInputLayout.
 */
public final class TextInputFieldBinding extends TextInputBinding {
    /**
     * Raw values kept by setImeOption, setInputType and setMaxLength; each may be null and is read
     * only in executeBindings.
     */
    public java.lang.Integer imeOptionValue;
    public java.lang.Integer inputTypeValue;
    public java.lang.Integer maxLengthValue;

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The only view found by id goes to slot 3; slots 0 to 2 are the three views whose tags
        // the constructor sets.
        sViewsWithIds.put(2131362593, 3);
    }
    /**
     * Bits: 0x1 input type, 0x2 max length, 0x4 IME option, 0x8 mTitle, 0x10 mHint, 0x40 full
     * rebind. No shown setter sets 0x20.
     */
    public long mDirtyFlags = -1L;

    public TextInputFieldBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private TextInputFieldBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The EditText and the root layout end up with the tag "textInput", while the mTitle view's
        // tag is cleared.
        this.contentEdittext.setTag("textInput");
        this.labelTextView.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag("textInput");
        setRootTag(root);
        // Starts with only 0x40 set, so the first pass applies all five properties, using 0 for
        // each unset Integer and null for both strings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        // Handles ids 49, 73, 47, 290, 42 and 27; any other id returns false, and a value of the
        // wrong type fails at the cast.
        if (49 == variableId) {
            setInputType((java.lang.Integer) variable);
        }
        else if (73 == variableId) {
            setMaxLength((java.lang.Integer) variable);
        }
        else if (47 == variableId) {
            setImeOption((java.lang.Integer) variable);
        }
        else if (290 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (42 == variableId) {
            setHint((java.lang.String) variable);
        }
        else if (27 == variableId) {
            setDigitsField((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInputType(@Nullable java.lang.Integer InputType) {
        this.inputTypeValue = InputType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setMaxLength(@Nullable java.lang.Integer MaxLength) {
        this.maxLengthValue = MaxLength;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    public void setImeOption(@Nullable java.lang.Integer ImeOption) {
        this.imeOptionValue = ImeOption;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(290);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public void setDigitsField(@Nullable java.lang.String DigitsField) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.Integer inputTypeValue = null;
        java.lang.Integer maxLengthValue = null;
        java.lang.String mTitle = null;
        java.lang.String mHint = null;
        java.lang.Integer imeOptionValue = null;
        int inputTypeUnboxed = 0;
        int maxLengthUnboxed = 0;
        int imeOptionUnboxed = 0;
        // Read and zeroed under the lock, so a setter that runs during this pass marks its bit for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        inputTypeValue = this.inputTypeValue;
        maxLengthValue = this.maxLengthValue;
        imeOptionValue = this.imeOptionValue;
        mTitle = this.mTitle;
        mHint = this.mHint;

        // Each value is unboxed only when its bit or 0x40 is set. Otherwise its local stays 0 but
        // goes unused, because the matching step below checks the same mask. E.g. flags 0x2 unbox
        // and apply only the max length.
        if ((dirtyFlags & 0x41L) != 0) {
            inputTypeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(inputTypeValue);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            maxLengthUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(maxLengthValue);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            imeOptionUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(imeOptionValue);
        }
        // Mask 0x50 is the hint bit 0x10 plus the full-rebind bit; a null hint is passed on
        // unchanged.
        if ((dirtyFlags & 0x50L) != 0) {
            this.contentEdittext.setHint(mHint);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // Input type and IME options are set only when getBuildSdkInt() reports 3 or higher.
            if (getBuildSdkInt() >= 3) {
                this.contentEdittext.setInputType(inputTypeUnboxed);
            }
        }
        if ((dirtyFlags & 0x44L) != 0) {
            if (getBuildSdkInt() >= 3) {
                this.contentEdittext.setImeOptions(imeOptionUnboxed);
            }
        }
        // Applied through the data-binding TextView adapter; a null max length arrives here as 0.
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.contentEdittext, maxLengthUnboxed);
        }
        // Mask 0x48 is the mTitle bit plus full rebind. A null mTitle is passed to setText
        // unchanged.
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTextView, mTitle);
        }
    }
}
