/*
 * Concrete binding for a layout holding a RadioGroup with three RadioButtons under a LinearLayout
 * root, with no variables or observed fields. radioIndexes places the group and buttons in slots 1
 * to 4 of a five-slot array, with the root at slot 0. The constructor hands them to
 * RadioGroupBinding7 with the buttons first and the group last. Its rebind cycle only sets the
 * single dirty bit in invalidateAll and clears it in executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.R;

@SuppressWarnings("unchecked")
public final class RadioGroupBinding8 extends RadioGroupBinding7 {

    public static final SparseIntArray radioIndexes;

    /**
     * Starts at -1 so the binding counts as pending before the constructor's invalidateAll assigns
     * 0x1.
     */
    public long mDirtyFlags = -1;


    static {
        radioIndexes = new SparseIntArray();
        radioIndexes.put(R.id.parentRadioGroup, 1);
        radioIndexes.put(R.id.radioButton1, 2);
        radioIndexes.put(R.id.radioButton2, 3);
        radioIndexes.put(R.id.radioButton3, 4);
    }

    public RadioGroupBinding8(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, radioIndexes));
    }

    // bindings holds the views found in the layout, by index
    private RadioGroupBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, since nothing here is watched for changes.
        super(bindingComponent, root, 0,
                (RadioButton) bindings[2],
                (RadioButton) bindings[3],
                (RadioButton) bindings[4],
                (RadioGroup) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }


}
