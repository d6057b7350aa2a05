/*
 * Binds a financial calculator screen made of one dropdown include, nine slider includes, a card
 * view, an annual/monthly radio group, a switch, and two text views filled from a
 * FinancialCalculator's description and note. The constructor maps 22 slots, registers each
 * include as a contained binding and requests a full rebind. From then on, invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings are passed on to all ten includes.
 * Dirty bits are set only by setFinancialCalculatorData, invalidateAll and the include change
 * callbacks. executeBindings reads the bits once, writes the description and note views when 0x400
 * or 0x1000 is set, and then runs each include's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.R;

@SuppressWarnings("unchecked")
public final class FinancialCalculatorCalculationsBinding extends FinancialCalculatorBinding  {


    /**
     * Describes the ten layouts included inside slot 1. The dropdown goes to slot 4 and the nine
     * sliders go to slots 5 to 13, so each included binding lands in the bindings array at those
     * indexes.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-two entries, one per slot of the bindings array; only index 1 carries includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1
            , new String[] {"calculator_dropdown_layout", "calculator_slider_layout", "calculator_slider_layout", "calculator_slider_layout", "calculator_slider_layout", "calculator_slider_layout", "calculator_slider_layout", "calculator_slider_layout", "calculator_slider_layout", "calculator_slider_layout"}
            , new int[] {4, 5, 6, 7, 8, 9, 10, 11, 12, 13}
            , new int[] {R.layout.calculator_dropdown_layout, R.layout.calculator_slider_layout, R.layout.calculator_slider_layout, R.layout.calculator_slider_layout, R.layout.calculator_slider_layout, R.layout.calculator_slider_layout, R.layout.calculator_slider_layout, R.layout.calculator_slider_layout, R.layout.calculator_slider_layout, R.layout.calculator_slider_layout});
        // Id-mapped views take slots 14 to 21, after the include slots. With the root at 0, the
        // container at 1, the tagged text views at 2 and 3, and the includes at 4 to 13, every
        // slot from 0 to 21 is used.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.labelButtons, 14);
        sViewsWithIds.put(R.id.tvTitle, 15);
        sViewsWithIds.put(R.id.contactSustiling, 16);
        sViewsWithIds.put(R.id.tvResult, 17);
        sViewsWithIds.put(R.id.rbGroupAnnualMonthly, 18);
        sViewsWithIds.put(R.id.rbAnnual, 19);
        sViewsWithIds.put(R.id.rbMonthly, 20);
        sViewsWithIds.put(R.id.renavalInfo, 21);
    }

    public FinancialCalculatorCalculationsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 matches the size given to IncludedLayouts, so every include and id index fits in
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FinancialCalculatorCalculationsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the local field count, which matches the cases 0 to 9 in onFieldChange. The
        // casts follow the superclass parameter order, not slot order; for example, slot 13 is
        // passed before the radio buttons at 19, 20 and 18.
        super(bindingComponent, root, 10
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (CalculatorInputBinding) bindings[4]
            , (AmountInputBinding2) bindings[13]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioGroup) bindings[18]
            , (AmountInputBinding2) bindings[9]
            , (AmountInputBinding2) bindings[10]
            , (AmountInputBinding2) bindings[12]
            , (AmountInputBinding2) bindings[5]
            , (AmountInputBinding2) bindings[6]
            , (AmountInputBinding2) bindings[11]
            , (AmountInputBinding2) bindings[7]
            , (AmountInputBinding2) bindings[8]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Makes this binding the container of each include, so rebind requests from an include go
        // through this parent. All ten includes are registered.
        setContainedBinding(this.calculatorActions);
        setContainedBinding(this.page);
        setContainedBinding(this.interestRateContainer);
        setContainedBinding(this.loanTenureContainer);
        setContainedBinding(this.amountExtra);
        setContainedBinding(this.amountExtraOne);
        setContainedBinding(this.amountExtraFour);
        setContainedBinding(this.amountExtraFive);
        setContainedBinding(this.stepUpContainer);
        setContainedBinding(this.stepUpNSContainer);
        this.textView20.setTag(null);
        this.textView25.setTag(null);
        setRootTag(root);
        // The first rebind sets 0x1000, so the description and note are written even before any
        // calculator data arrives. With null data, both get null text and the note stays visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit. Each include is invalidated separately below so
                // that its own views are rebound too.
                mDirtyFlags = 0x1000L;
        }
        calculatorActions.invalidateAll();
        amountExtraOne.invalidateAll();
        amountExtraFour.invalidateAll();
        stepUpContainer.invalidateAll();
        stepUpNSContainer.invalidateAll();
        interestRateContainer.invalidateAll();
        loanTenureContainer.invalidateAll();
        amountExtraFive.invalidateAll();
        amountExtra.invalidateAll();
        page.invalidateAll();
        // Requested after all includes are invalidated, so a single pass picks up every include's
        // new state.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, then each include in turn; the first one with pending work
        // ends the search with true.
        if (calculatorActions.hasPendingBindings()) {
            return true;
        }
        if (amountExtraOne.hasPendingBindings()) {
            return true;
        }
        if (amountExtraFour.hasPendingBindings()) {
            return true;
        }
        if (stepUpContainer.hasPendingBindings()) {
            return true;
        }
        if (stepUpNSContainer.hasPendingBindings()) {
            return true;
        }
        if (interestRateContainer.hasPendingBindings()) {
            return true;
        }
        if (loanTenureContainer.hasPendingBindings()) {
            return true;
        }
        if (amountExtraFive.hasPendingBindings()) {
            return true;
        }
        if (amountExtra.hasPendingBindings()) {
            return true;
        }
        if (page.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is accepted but its value is stored nowhere, id 39 stores the calculator, and any
        // other id returns false.
        if (11 == variableId) {
            setCalculatorField((in.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.CalculatorField) variable);
        }
        else if (39 == variableId) {
            setFinancialCalculatorData((in.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.FinancialCalculator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // Accepted for the layout variable, but not bound to any view
    public void setCalculatorField(@Nullable in.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.CalculatorField CalculatorField) {
    }
    @Override
    public void setFinancialCalculatorData(@Nullable in.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.FinancialCalculator FinancialCalculatorData) {
        // The field is written before the flag and the rebind request, so the next executeBindings
        // reads this value.
        this.mFinancialCalculatorData = FinancialCalculatorData;
        synchronized(this) {
            // 0x400 is one of the two bits, together with 0x1000, that executeBindings tests
            // through the mask 0x1400.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to every include, so their LiveData observation follows the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        calculatorActions.setLifecycleOwner(lifecycleOwner);
        amountExtraOne.setLifecycleOwner(lifecycleOwner);
        amountExtraFour.setLifecycleOwner(lifecycleOwner);
        stepUpContainer.setLifecycleOwner(lifecycleOwner);
        stepUpNSContainer.setLifecycleOwner(lifecycleOwner);
        interestRateContainer.setLifecycleOwner(lifecycleOwner);
        loanTenureContainer.setLifecycleOwner(lifecycleOwner);
        amountExtraFive.setLifecycleOwner(lifecycleOwner);
        amountExtra.setLifecycleOwner(lifecycleOwner);
        page.setLifecycleOwner(lifecycleOwner);
    }
    // Each included layout owns one dirty bit, set when the whole included binding changes
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case n sets bit 1 << n; for example, case 3 sets 0x8. Only fieldId 0 counts, and any
        // other fieldId returns false without marking anything.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            case 7 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            case 8 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            case 9 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
        }
        // Reached for local field ids outside 0 to 9.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the description, note and visibility all come from the same
        // object even if the setter runs during the bind.
        in.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.FinancialCalculator financialCalculator = mFinancialCalculatorData;
        java.lang.String financialCalculatorDataNote = null;
        int financialCalculatorDataNoteVisibility = 0;
        java.lang.String financialCalculatorDataDesc = null;

        // Mask 0x1400 combines 0x400 (new data) and 0x1000 (full rebind). Include bits alone skip
        // this block.
        if ((dirtyFlags & 0x1400L) != 0) {
                if (financialCalculator != null) {
                    financialCalculatorDataDesc = financialCalculator.getDesc();
                    financialCalculatorDataNote = financialCalculator.getNote();
                }

                // A null note does not count as empty, so a calculator without a note still shows
                // the note view, with no text. For example, an empty note gives GONE, while a null
                // note or a null calculator gives VISIBLE.
                boolean financialCalculatorDataNoteIsEmpty = financialCalculatorDataNote != null && financialCalculatorDataNote.isEmpty();
            if((dirtyFlags & 0x1400L) != 0) {
                if(financialCalculatorDataNoteIsEmpty) {
                        // These branch bits are added only to the local copy, not to mDirtyFlags.
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // An empty note hides its view
            financialCalculatorDataNoteVisibility = ((financialCalculatorDataNoteIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Uses the same mask as the computation above, so the views are written only with freshly
        // computed values and never with the default null and 0 locals.
        if ((dirtyFlags & 0x1400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView20, financialCalculatorDataDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView25, financialCalculatorDataNote);
            this.textView25.setVisibility(financialCalculatorDataNoteVisibility);
        }
        // Each include's pending bindings run after this layout's own views are written.
        executeBindingsOn(calculatorActions);
        executeBindingsOn(amountExtraOne);
        executeBindingsOn(amountExtraFour);
        executeBindingsOn(stepUpContainer);
        executeBindingsOn(stepUpNSContainer);
        executeBindingsOn(interestRateContainer);
        executeBindingsOn(loanTenureContainer);
        executeBindingsOn(amountExtraFive);
        executeBindingsOn(amountExtra);
        executeBindingsOn(page);
    }
    // 0x1-0x200: included layouts, 0x400: financialCalculatorData, 0x1000: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
