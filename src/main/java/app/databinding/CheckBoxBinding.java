package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Dirty bits: 1 mChecked, 2 mText, 4 invalidate-all. A single radio button is both the root and the
 * only view.
 */
public final class CheckBoxBinding extends CheckedTextBinding {

    public long mDirtyFlags;

    public CheckBoxBinding(DataBindingComponent bindingComponent, View root) {
        // One slot. Slot 0 is the root, which is the radio button itself.
        super(bindingComponent, root, 0, (AppCompatRadioButton) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.mDirtyFlags = -1L;
        this.radioButton.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        Boolean checkedValue = null;
        String textValue = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Boolean currentChecked = this.mChecked;
        String currentText = this.mText;
        boolean isChecked = false;
        // 5 = checked(1) | all(4) and 6 = text(2) | all(4). Setting only the text (flags 2) leaves
        // the mChecked state untouched.
        long checkedDirty = dirtyFlags & 5L;
        if (checkedDirty != 0L) {
            checkedValue = currentChecked;
        }

        long textDirty = dirtyFlags & 6L;
        if (textDirty != 0L) {
            textValue = currentText;
        }

        if (checkedDirty != 0L) {
            // safeUnbox turns a null Boolean into false, so a null mChecked value unchecks the
            // button.
            isChecked = ViewDataBinding.safeUnbox(checkedValue);
        }

        if (textDirty != 0L) {
            TextViewBindingAdapter.setText(this.radioButton, textValue);
        }

        if (checkedDirty != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.radioButton, isChecked);
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone satisfies both masks, so the first bind writes the mText and the mChecked
            // state, with null becoming false.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setChecked(@Nullable Boolean mChecked) {
        this.mChecked = mChecked;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable String mText) {
        this.mText = mText;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(288);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Id 18 routes to mChecked and 288 to mText. Other ids return false, and a value of the
        // wrong type throws ClassCastException.
        if (18 == variableId) {
            this.setChecked((Boolean) variable);
        } else {
            if (288 != variableId) {
                handled = false;
                return handled;
            }

            this.setText((String) variable);
        }

        return handled;
    }
}
