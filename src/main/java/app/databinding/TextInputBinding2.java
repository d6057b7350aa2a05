/*
 * Applies three Integer settings to an EditText and two Strings to the EditText's hint and a
 * TextView's text. Each setter stores its value in a field, ORs in one bit, notifies its variable
 * id and requests a rebind. executeBindings takes and clears the flags, unboxes each non-null
 * Integer (a null one leaves 0), and applies each value when its own bit or 0x40 is set. Each
 * setter writes a field whose name differs from its own, so trace values by dirty bit rather than
 * by field name.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds six variables to an input field and a mHint view. Bits 0x1 to 0x10 each mark one setter's
 * value as changed, and 0x40 means rebind everything.
 */
public final class TextInputBinding2 extends InputFieldBinding {

    /**
     * A single id maps to slot 3, which mapBindings finds by id. It is the TextView passed second
     * to the superclass.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(2131362593, 3);
    }

    public long mDirtyFlags = -1L;

    public TextInputBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 sizes the array to the root LinearLayout and slots 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private TextInputBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                );
        // Unlike hintView, the input field and the root are given the tag "textInput" rather than
        // having their tags cleared.
        this.inputField.setTag("textInput");
        this.hintView.setTag(null);
        LinearLayout binding_0 = (LinearLayout) bindings[0];
        binding_0.setTag("textInput");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40 rather than ORing it, so any pending single bits are replaced;
                // every mask in executeBindings includes 0x40.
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
        // Ids 49, 73 and 47 expect an Integer; ids 290, 42 and 27 expect a String. A wrong type
        // throws ClassCastException. Id 27 returns true but changes nothing.
        boolean variableSet = true;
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
        // The value goes into mMinLength. executeBindings reads that field under bit 0x1 and
        // passes it to inputField.setInputType.
        this.mMinLength = InputType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setMaxLength(@Nullable java.lang.Integer mMaxLength) {
        // The value goes into mInputType. executeBindings reads it under bit 0x2 and applies it
        // through TextViewBindingAdapter.setMaxLength.
        this.mInputType = mMaxLength;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    public void setImeOption(@Nullable java.lang.Integer imeOption) {
        // The value goes into mMaxLength. executeBindings reads it under bit 0x4 and passes it to
        // inputField.setImeOptions.
        this.mMaxLength = imeOption;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String mTitle) {
        // The value goes into mHint, which becomes hintView's text under bit 0x8.
        this.mHint = mTitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(290);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable java.lang.String mHint) {
        // The value goes into mTitle, which becomes inputField's hint under bit 0x10.
        this.mTitle = mHint;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public void setDigitsField(@Nullable java.lang.String digitsField) {
        // Nothing in this layout binds digitsField.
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
        // Each field is read once into a local, so every check and write in this pass uses the
        // same snapshot.
        java.lang.Integer hack = this.mMinLength;
        java.lang.Integer hack1 = this.mInputType;
        java.lang.Integer hack2 = this.mMaxLength;
        java.lang.String hackHint = this.mHint;
        java.lang.String hackTitle = this.mTitle;
        java.lang.Integer hack3;
        java.lang.Integer hack4;
        java.lang.Integer hack5;


        // These stay 0 when the matching Integer is null. A null setter value therefore reaches
        // the EditText as 0, not as a skipped call.
        int titleEditTextInputType = 0;
        int titleEditTextImeOptionsJavaLangIntegerBoolean0 = 0;
        int androidDatabindingViewDataBindingSafeUnboxMaxLength = 0;

        // Example: after setInputType(2) the flags are 0x1. 0x1 & 0x41 is nonzero, so 2 is unboxed
        // here and applied below, while 0x1 & 0x42 and 0x1 & 0x44 are zero, so max length and IME
        // options are left alone.
        if ((dirtyFlags & 0x41L) != 0) {


                if (hack!=null) {
                    hack3 = hack;
                    titleEditTextInputType = ViewDataBinding.safeUnbox(hack3);
                }
        }
        if ((dirtyFlags & 0x42L) != 0) {



                if (hack1!=null) {

                    hack4 = hack1;
                    androidDatabindingViewDataBindingSafeUnboxMaxLength = ViewDataBinding.safeUnbox(hack4);
                }

        }
        if ((dirtyFlags & 0x44L) != 0) {



                if (hack2!=null) {
                    hack5 = hack2;
                    titleEditTextImeOptionsJavaLangIntegerBoolean0 = ViewDataBinding.safeUnbox(hack5);
                }

        }
        // Mask 0x50 means setHint's bit or a full rebind. A null mTitle is passed straight to
        // setHint.
        if ((dirtyFlags & 0x50L) != 0) {

            this.inputField.setHint(hackTitle);
        }
        if ((dirtyFlags & 0x41L) != 0) {

                // The input type and the IME options are applied only when getBuildSdkInt reports
                // at least 3; below that, both writes are skipped even though their bits were
                // cleared.
                if(ViewDataBinding.getBuildSdkInt() >= 3) {

                    this.inputField.setInputType(titleEditTextInputType);
                }

        }
        if ((dirtyFlags & 0x44L) != 0) {

                if(ViewDataBinding.getBuildSdkInt() >= 3) {

                    this.inputField.setImeOptions(titleEditTextImeOptionsJavaLangIntegerBoolean0);
                }

        }
        if ((dirtyFlags & 0x42L) != 0) {

            TextViewBindingAdapter.setMaxLength(this.inputField, androidDatabindingViewDataBindingSafeUnboxMaxLength);
        }
        // Mask 0x48 means setTitle's bit or a full rebind, and the value is written to hintView as
        // given.
        if ((dirtyFlags & 0x48L) != 0) {

            TextViewBindingAdapter.setText(this.hintView, hackHint);
        }
    }
}
