/*
 * Binds a labelled text input. Setters for input type, max length, IME options, title and hint
 * each store a value and set one dirty bit: 0x1, 0x2, 0x4, 0x8 and 0x10. invalidateAll sets 0x40,
 * the full-rebind bit. executeBindings unboxes the Integer values, turning null into 0, and
 * applies each value to inputField only when its own bit or 0x40 is set. The title goes to
 * helperText and the hint to inputField. setVariable sends each known id to its setter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import in.gov.norbelix.negd.g2c.R;

public final class TextInputBinding3 extends TextInputBindingBase {
    /**
     * This class holds the IME option value itself. setImeOption writes it and executeBindings
     * reads it.
     */
    public Integer imeOptions;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 and 2, helperText and inputField, are not listed. They carry binding expressions
        // and are found by tag.
        sViewsWithIds.put(R.id.inputLayout, 3);
        sViewsWithIds.put(R.id.errorView, 4);
    }

    public long mDirtyFlags = -1L;

    public TextInputBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 covers the root plus slots 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TextInputBinding3(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // The order follows the base constructor: inputField (slot 2), errorView (slot 4),
        // inputLayout (slot 3), helperText (slot 1).
        super(bindingComponent, root, 0
                , (EditText) bindings[2]
                , (TextView) bindings[4]
                , (ImageView) bindings[3]
                , (TextView) bindings[1]
        );
        this.inputField.setTag(null);
        this.helperText.setTag(null);
        ((LinearLayout) bindings[0]).setTag("textInput");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask in executeBindings, so a full pass applies all five
            // values.
            mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id selects one setter. The casts throw ClassCastException on a value of the wrong
        // type, and any unknown id returns false.
        if (49 == variableId) {
            setInputType((Integer) variable);
        } else if (73 == variableId) {
            setMaxLength((Integer) variable);
        } else if (47 == variableId) {
            setImeOption((Integer) variable);
        } else if (290 == variableId) {
            setTitle((String) variable);
        } else if (42 == variableId) {
            setHint((String) variable);
        } else if (27 == variableId) {
            setDigitsField((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setInputType(@Nullable Integer InputType) {
        // The stored Integer may be null; executeBindings turns null into 0.
        this.inputType = InputType;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    public void setMaxLength(@Nullable Integer MaxLength) {
        this.maxLength = MaxLength;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    public void setImeOption(@Nullable Integer imeOption) {
        this.imeOptions = imeOption;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(290);
        super.requestRebind();
    }

    public void setHint(@Nullable String Hint) {
        this.hint = Hint;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    public void setDigitsField(@Nullable String DigitsField) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer inputType = this.inputType;
        java.lang.Integer maxLength = this.maxLength;
        java.lang.Integer imeOptions = this.imeOptions;
        java.lang.String title = this.title;
        java.lang.String hint = this.hint;
        // These defaults are used only when the matching bit is set, and each is replaced by the
        // unboxed value first.
        int inputTypeJavaLangObjectNull = 0;
        int maxLengthJavaLangObjectNull = 0;
        int imeOptionsJavaLangObjectNull = 0;

        if ((dirtyFlags & 0x41L) != 0) {
            // safeUnbox returns 0 for null. A null input type therefore applies input type 0.
            inputTypeJavaLangObjectNull = ViewDataBinding.safeUnbox(inputType);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            maxLengthJavaLangObjectNull = ViewDataBinding.safeUnbox(maxLength);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            imeOptionsJavaLangObjectNull = ViewDataBinding.safeUnbox(imeOptions);
        }
        // 0x50 is the hint bit 0x10 plus 0x40. For example, after only setHint the flags are 0x10:
        // the hint is set, and 0x10 & 0x41 is 0, so the input type is left alone.
        if ((dirtyFlags & 0x50L) != 0) {
            this.inputField.setHint(hint);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // The input type is applied only when the API level reported by getBuildSdkInt is at
            // least 3; the IME options below use the same check.
            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                this.inputField.setInputType(inputTypeJavaLangObjectNull);
            }
        }
        if ((dirtyFlags & 0x44L) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                this.inputField.setImeOptions(imeOptionsJavaLangObjectNull);
            }
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // The limit is applied through the adapter rather than a plain setter.
            TextViewBindingAdapter.setMaxLength(this.inputField, maxLengthJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // The title goes to helperText, not to inputField. The hint is the only text set on
            // the field itself.
            TextViewBindingAdapter.setText(this.helperText, title);
        }
    }
}
