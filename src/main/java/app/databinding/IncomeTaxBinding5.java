/*
 * Binds one income tax input row. An IncomeTaxInput set through setVariable or setTaxInput
 * supplies a name and a value, and executeBindings writes them into a label and an edit text. A
 * text watcher that holds a reference to this binding is attached to the edit text only on a full
 * invalidation. A new input alone only rewrites the two texts.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class IncomeTaxBinding5 extends IncomeTaxBinding4  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362029, 3);
        sViewsWithIds.put(2131362972, 4);
    }
    /**
     * Created once per binding with a reference to it. The same instance is reattached on each
     * full refresh.
     */
    public final app.databinding.TextInputListener textWatcher = new app.databinding.TextInputListener(this);
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    public IncomeTaxBinding5(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slots 3 and 4 come from the id table, slots 1 and 2 are the label and the
        // edit text, and slot 0 is the card root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private IncomeTaxBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            );
        this.cardView.setTag(null);
        this.resultLabel.setTag(null);
        this.amountInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 makes the next executeBindings both rewrite the texts and
                // reattach the watcher.
                mDirtyFlags = 0x2L;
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
        // Only variable id 287 is handled. Any other id returns false.
        if (287 == variableId) {
            setTaxInput((in.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model.IncomeTaxModel.IncomeTaxInput) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaxInput(@Nullable in.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model.IncomeTaxModel.IncomeTaxInput TaxInput) {
        this.taxInput = TaxInput;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(287);
        super.requestRebind();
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
        in.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model.IncomeTaxModel.IncomeTaxInput taxInput = this.taxInput;
        java.lang.String taxInputGetName = null;
        java.lang.String taxInputGetValue = null;

        // Example: after setTaxInput alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // name and value are rewritten. A null input writes null to both views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (taxInput != null) {
                    // read taxInput.name
                    taxInputGetName = taxInput.getName();
                    // read taxInput.value
                    taxInputGetValue = taxInput.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultLabel, taxInputGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountInput, taxInputGetValue);
        }
        // Runs only when 0x2 is set, which happens after invalidateAll. Since 0x1 & 0x2 is zero, a
        // plain setTaxInput does not reattach the watcher. The three listener slots are passed as
        // null, so only textWatcher is attached.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textWatcher);
        }
    }
    /* flag mapping
        flag 0 (0x1L): taxInput
        flag 1 (0x2L): null
    flag mapping end*/
}
