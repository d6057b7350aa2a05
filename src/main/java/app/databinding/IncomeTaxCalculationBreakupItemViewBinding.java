/*
 * Binds a row with a key text view and a value text view under a constraint layout root. The
 * constructor maps three slots, clears the root's tag and requests a full rebind. Variable id 7
 * takes a BreakupData that is kept nowhere, so executeBindings only resets the dirty flags, and
 * the two text views keep whatever text other code gives them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.gov.norbelix.negd.g2c.R;

@SuppressWarnings("unchecked")
public final class IncomeTaxCalculationBreakupItemViewBinding extends TwoTextBinding  {


    /**
     * The key and value text views take slots 1 and 2; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_key, 1);
        sViewsWithIds.put(R.id.tv_value, 2);
    }

    public IncomeTaxCalculationBreakupItemViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two id-mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private IncomeTaxCalculationBreakupItemViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings clears every bit without reading any, so hasPendingBindings
                // reports true from construction until the first bind pass.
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
        // Any id other than 7 returns false and changes nothing.
        if (7 == variableId) {
            setBreakupdata((app.model.BreakupData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // Accepted for the layout variable, but not bound to any view
    public void setBreakupdata(@Nullable app.model.BreakupData Breakupdata) {
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no bound expressions, the bind pass only resets the flags, which makes
            // hasPendingBindings return false again.
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
