/*
 * Binds an amount-input card's views to a tip string, a label string and an AmountDetails object,
 * using a bit mask of dirty flags so that only changed values are rebound. Each setter that keeps
 * its value stores it, ORs in that value's flag, notifies property listeners and requests a
 * rebind. executeBindings later snapshots and clears the mask under the lock, and writes each view
 * only when that view's flag or the full-refresh flag 0x200 is set. Several setters discard their
 * values, so those variables are reported as handled but never reach a view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.AmountDetails;
import in.gov.norbelix.negd.g2c.kotlin.ui.calculators.financialCalculators.Calculations;

public final class AmountInputBinding extends CalculatorInputBinding {

    /**
     * Pending-change bits. The field starts at -1 and is replaced by 0x200 when the constructor
     * calls invalidateAll. Every method shown reads or writes it inside synchronized(this), so a
     * setter on one thread and executeBindings on another cannot lose a bit.
     */
    public long mDirtyFlags = -1L;

    public AmountInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a four-slot array. The private constructor relies on slots 0 to 3
        // being the card, value text, spinner and label text, in that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private AmountInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (AppCompatTextView) bindings[1]
            , (AppCompatSpinner) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        // Clears the view tags that mapBindings used to locate these four views.
        this.inputCard.setTag(null);
        this.valueText.setTag(null);
        this.unitSpinner.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x200 is the full-refresh bit, and every guard
                // in executeBindings includes it, so the next pass writes all the bound views.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, because it has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each recognised id goes to its typed setter, and the method returns true even when that
        // setter ignores the value. An unknown id returns false. The cast runs before the setter,
        // so a value of the wrong type throws ClassCastException.
        if (57 == variableId) {
            setIsPercentageSymbolVisible((java.lang.Boolean) variable);
        }
        else if (52 == variableId) {
            setIsInputFieldEnabled((java.lang.Boolean) variable);
        }
        else if (55 == variableId) {
            setIsMinMaxVisible((java.lang.Boolean) variable);
        }
        else if (289 == variableId) {
            setTip((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setCalculationsData((Calculations) variable);
        }
        else if (12 == variableId) {
            setCalculatorInputData((AmountDetails) variable);
        }
        else if (65 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (279 == variableId) {
            setSliderDisabled((java.lang.Boolean) variable);
        }
        else if (59 == variableId) {
            setIsRupeeSymbolVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts the value and ignores it. No field, flag or rebind is touched.
     */
    public void setIsPercentageSymbolVisible(@Nullable java.lang.Boolean IsPercentageSymbolVisible) {

    }
    public void setIsInputFieldEnabled(@Nullable java.lang.Boolean IsInputFieldEnabled) {

    }
    public void setIsMinMaxVisible(@Nullable java.lang.Boolean IsMinMaxVisible) {

    }
    public void setTip(@Nullable java.lang.String Tip) {
        // The tip is stored in textValue, which executeBindings writes into labelText under flag
        // 0x8.
        this.textValue = Tip;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Observers of property 289 are told first. The views change only later, when
        // executeBindings runs.
        notifyPropertyChanged(289);
        super.requestRebind();
    }
    public void setCalculationsData(@Nullable Calculations CalculationsData) {

    }
    @Override
    public void setCalculatorInputData(@Nullable AmountDetails CalculatorInputData) {
        // Flag 0x20 makes the next pass recompute three things from this object: the spinner's
        // enabled state, the spinner's visibility and labelText's visibility.
        this.calculatorInputData = CalculatorInputData;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        // Stored in labelValue and written to valueText under flag 0x40.
        this.labelValue = Label;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setSliderDisabled(@Nullable java.lang.Boolean SliderDisabled) {

    }
    public void setIsRupeeSymbolVisible(@Nullable java.lang.Boolean IsRupeeSymbolVisible) {

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared in one locked step. A setter that runs during this pass
        // therefore sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tip = textValue;
        AmountDetails calculatorInputData = this.calculatorInputData;
        java.lang.String labelValue = this.labelValue;
        // These defaults (false, and 0, which is View.VISIBLE) stand only when the 0x220 block is
        // skipped. In that case the views that would use them are not written either.
        boolean calculatorInputDataIsFieldEnabledStringAll = false;
        int unitSpinnerViewsAndroidViewVisi = 0;
        int tipStringEqualsIgnoreCase8IntLab = 0;

        if ((dirtyFlags & 0x220L) != 0) {
                java.lang.String calculatorInputDataIsFieldEnabled = null;
                java.lang.String calculatorInputDataTip = null;
                boolean calculatorInputDataTipIsEmpty = false;
                // A null details object leaves both strings null. The field then counts as
                // disabled and the tip as non-empty.
                if (calculatorInputData != null) {
                    calculatorInputDataIsFieldEnabled = calculatorInputData.isFieldEnabled();
                    calculatorInputDataTip = calculatorInputData.getTip();
                }

                if (calculatorInputDataIsFieldEnabled != null) {
                        // isFieldEnabled returns a string, and only a case-insensitive "true"
                        // enables the field. For example, "TRUE" enables it, while "yes", "1" or
                        // null disable it.
                        calculatorInputDataIsFieldEnabledStringAll = calculatorInputDataIsFieldEnabled.equalsIgnoreCase("true");
                }
                // record the taken branch in the dirty flags
                if(calculatorInputDataIsFieldEnabledStringAll) {
                        dirtyFlags |= 0xa000L;
                }
                else {
                        dirtyFlags |= 0x5000L;
                }

                if (calculatorInputDataTip != null) {
                        // A null tip skips this test, so the empty flag stays false and labelText
                        // stays visible.
                        calculatorInputDataTipIsEmpty = calculatorInputDataTip.equalsIgnoreCase("");
                }
                if(calculatorInputDataTipIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }

                // Example: "True" gives an enabled, VISIBLE spinner, and "false" gives a disabled,
                // GONE spinner. An empty detail tip hides labelText, and any other tip, including
                // null, shows it.
                unitSpinnerViewsAndroidViewVisi = ((calculatorInputDataIsFieldEnabledStringAll) ? (View.VISIBLE) : (View.GONE));
                tipStringEqualsIgnoreCase8IntLab = ((calculatorInputDataTipIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }

        // Each guard pairs one setter's bit with 0x200. A lone setLabel call (0x40) therefore
        // rewrites only valueText.
        if ((dirtyFlags & 0x240L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, labelValue);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.unitSpinner.setEnabled(calculatorInputDataIsFieldEnabledStringAll);
            this.unitSpinner.setVisibility(unitSpinnerViewsAndroidViewVisi);
            this.labelText.setVisibility(tipStringEqualsIgnoreCase8IntLab);
        }
        // labelText gets its text from setTip's value. The tip inside AmountDetails only decides
        // whether labelText is visible.
        if ((dirtyFlags & 0x208L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, tip);
        }
    }
}
