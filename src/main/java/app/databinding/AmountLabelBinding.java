/*
 * Binds one nullable string into a single text view that sits inside a constraint layout.
 * setMinMaxLabel, called directly or through setVariable, stores the text, sets dirty bit 0x2 and
 * requests a rebind. executeBindings later copies the stored text into the view when that bit or
 * the full-refresh bit 0x4 is set. The dirty word is shared by the setters and the rebind pass,
 * and each of them touches it only while holding the object's lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class AmountLabelBinding extends TextBinding {

    // setters
    public void setMinMaxLabel(@androidx.annotation.Nullable String MinMaxVal) {
        // The text is stored before the flag is raised, so a rebind pass that sees the flag also
        // reads the new text.
        this.mTextValue = MinMaxVal;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Raises the same id that setVariable routes to this setter, so observers of this binding
        // hear about the change.
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    public void setAmountValue(@androidx.annotation.Nullable String AmountVal) {
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    public AmountLabelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 is the root constraint layout and slot 1 is
        // the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private AmountLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // Returns false for any id other than 4 and 75, which tells the caller the variable was
        // not taken here.
        boolean variableSet = true;
        if (4 == variableId) {
            setAmountValue((String) variable);
        }
        else if (75 == variableId) {
            setMinMaxLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone means refresh everything, and
                // executeBindings treats it like a label change.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
        // localize variables for thread safety
        // textValue
        String textValue = this.mTextValue;

        // 0x6 is 0x2 | 0x4, so the text is pushed after setMinMaxLabel or after invalidateAll. For
        // example, the constructor leaves the flags at 0x4, so the first pass sets the text even
        // while it is still null.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, textValue);
        }
    }
    /* flag mapping
        flag 1 (0x2L): minMaxLabel
        flag 2 (0x4L): null
    flag mapping end*/
}
