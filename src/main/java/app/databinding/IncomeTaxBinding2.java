/*
 * Shows the name of an IncomeTaxInput in a label inside a card that also holds a spinner.
 * setTaxInput, reached directly or through setVariable with id 287, stores the input, sets bit 0x1
 * and schedules a rebind; invalidateAll sets bit 0x2. executeBindings snapshots and clears the
 * flags and, if either bit is set, reads the name and writes it to the label.
 */
package app.databinding;

import android.view.View;

public final class IncomeTaxBinding2 extends IncomeTaxInputBinding2  {

    /**
     * Only the spinner is found by id, and it goes to slot 2. The card in slot 0 and the label in
     * slot 1 come from binding tags, which the constructor then clears.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363685, 2);
    }

    public IncomeTaxBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private IncomeTaxBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[2]
            );
        this.card.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 287 is the only variable this binding accepts. Any other id returns false and leaves
        // the binding unchanged.
        if (287 == variableId) {
            setTaxInput((in.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model.IncomeTaxModel.IncomeTaxInput) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaxInput(in.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model.IncomeTaxModel.IncomeTaxInput TaxInput) {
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
        java.lang.String taxInputName = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // When taxInput is null, the label is set to null.
                if (taxInput != null) {
                    // read taxInput.name
                    taxInputName = taxInput.getName();
                }
        }
        // For example, a call to setTaxInput followed by a pass gives flags of 0x1; 0x1 & 0x3 is
        // 1, so the label receives taxInput.getName().
        if ((dirtyFlags & 0x3L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, taxInputName);
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
