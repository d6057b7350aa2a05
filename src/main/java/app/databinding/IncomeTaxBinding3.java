package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model.IncomeTaxModel;

/**
 * Binds mTaxInput's name into titleView. Flag 0 is mTaxInput and flag 1 is invalidate-all.
 */
public final class IncomeTaxBinding3 extends BaseTaxInputBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 0 and 1 hold the root and titleView, which are found by tag, so the ids start at
        // slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363685, 2);
        sViewsWithIds.put(2131363518, 3);
    }

    public long mDirtyFlags = -1L;

    public IncomeTaxBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private IncomeTaxBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
              , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
              , (androidx.recyclerview.widget.RecyclerView) bindings[3]
              , (androidx.appcompat.widget.AppCompatSpinner) bindings[2]
        );
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 forces the title to be set on the first pass even if mTaxInput was never
                // set.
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
            if (287 == variableId) {
                setTaxInput((IncomeTaxModel.IncomeTaxInput) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setTaxInput(@Nullable IncomeTaxModel.IncomeTaxInput TaxInput) {
        this.mTaxInput = TaxInput;
        synchronized(this) {
            // Marks flag 0 before notifying, so a rebind triggered by the notification sees the
            // change.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable matches, so observers of this Bindable property are
        // told of the change.
        notifyPropertyChanged(287);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a setter running during the bind
        // schedules a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IncomeTaxModel.IncomeTaxInput mTaxInput = this.mTaxInput;
        java.lang.String taxInputName = null;

        // The mask 0x3 covers both flags: a new mTaxInput or a full invalidate rereads the name.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null mTaxInput leaves taxInputName null, which clears the title.
                if (mTaxInput != null) {
                    // read mTaxInput.name
                    taxInputName = mTaxInput.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, taxInputName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): mTaxInput
        flag 1 (0x2L): null
    flag mapping end*/
}
