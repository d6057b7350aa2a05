/*
 * Binds a financial calculator screen by mapping the inflated view tree into numbered slots and
 * driving included row bindings, the header text and the calculator input from four variables.
 * Each setter stores its value, sets one bit in mDirtyFlags under the lock and requests a rebind.
 * executeBindings later snapshots and clears the bits and applies the updates whose bits are set,
 * then lets every included row run its own pending work. Bit 0x400000 stands for a full rebind and
 * is part of every update mask, so invalidateAll, which the constructor calls last, makes the
 * first pass set everything. Button clicks go through _internalCallbackOnClick, which calls
 * whichever handler is stored at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.AmountDetails;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.FinancialCalculator;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FinancialCalculatorBinding6 extends FinancialCalculatorBinding5 implements ClickCallback {
    /**
     * Last value given to setCalculatorInputData; executeBindings pushes it to calculatorInput
     * only when bit 0x200000 or the full-rebind bit is set.
     */
    public AmountDetails amountDetails;
    /**
     * Source of the header text. Only its getDesc() result is used, and a null value leaves the
     * header text null.
     */
    public FinancialCalculator financialCalculator;
    /**
     * Built in the static block, which runs before any constructor, because mapBindings needs it
     * to place each included layout in its slot.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expressions to their slots; filled in the static
     * block.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Holds one bit per pending change and is guarded by synchronized(this): 0x1 to 0x20000 come
     * from included rows via onFieldChange, 0x40000 to 0x200000 from the four setters, and
     * 0x400000 means a full rebind. The -1 start value is replaced when the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;
    /**
     * Click listener with source id 2, attached to calculateButton and leading to the
     * onCalculateClick handler.
     */
    public final ClickListener mCallback18;
    /**
     * Click listener with source id 1, attached to secondButton and leading to the onResetClick
     * handler.
     */
    public final ClickListener mCallback19;
    /**
     * Included row taken from slot 11 and held in this class rather than the superclass, so every
     * fan-out method below lists it beside the inherited rows.
     */
    public final LabelBinding2 rdbInterestRate;

    /**
     * Checks this binding's own bits under the lock first, then asks each included row; the or
     * chain stops at the first row that has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.calculatorInput.hasPendingBindings() || this.rdbInterestRate.hasPendingBindings() || this.fourteenthLabel.hasPendingBindings() || this.thirteenthLabel.hasPendingBindings() || this.twelfthLabel.hasPendingBindings() || this.eleventhLabel.hasPendingBindings() || this.ninthLabel.hasPendingBindings() || this.eighthLabel.hasPendingBindings() || this.seventhLabel.hasPendingBindings() || this.tenthLabel.hasPendingBindings() || this.sixthLabel.hasPendingBindings() || this.fifthLabel.hasPendingBindings() || this.firstLabel.hasPendingBindings() || this.thirdLabel.hasPendingBindings() || this.secondLabel.hasPendingBindings() || this.fourthLabel.hasPendingBindings() || this.seventeenthLabel.hasPendingBindings() || this.fifteenthLabel.hasPendingBindings() || this.sixteenthLabel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns rather than ors the full-rebind bit, because every mask in executeBindings includes
     * 0x400000 and so needs no other bit. Each included row is invalidated as well before
     * requestRebind schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4194304;
        }
        this.calculatorInput.invalidateAll();
        this.rdbInterestRate.invalidateAll();
        this.fourteenthLabel.invalidateAll();
        this.thirteenthLabel.invalidateAll();
        this.twelfthLabel.invalidateAll();
        this.eleventhLabel.invalidateAll();
        this.ninthLabel.invalidateAll();
        this.eighthLabel.invalidateAll();
        this.seventhLabel.invalidateAll();
        this.tenthLabel.invalidateAll();
        this.sixthLabel.invalidateAll();
        this.fifthLabel.invalidateAll();
        this.firstLabel.invalidateAll();
        this.thirdLabel.invalidateAll();
        this.secondLabel.invalidateAll();
        this.fourthLabel.invalidateAll();
        this.seventeenthLabel.invalidateAll();
        this.fifteenthLabel.invalidateAll();
        this.sixteenthLabel.invalidateAll();
        requestRebind();
    }

    // Marks the given dirty bit when an included binding reports a change of all its fields.
    private boolean onChangeIncluded(ViewDataBinding binding, int fieldId, long flag) {
        // Any field id other than 0 returns false and leaves mDirtyFlags unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= flag;
        }
        return true;
    }

    /**
     * Each case casts the object to the binding type observed at that local index; an object of
     * another type would throw ClassCastException before any bit is set.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps localFieldId to its dirty bit 1 << localFieldId, e.g. 10 to 0x400 and 17 to 0x20000.
        // Indexes beyond 17 are not observed here.
        switch (localFieldId) {
            case 0:
                return onChangeIncluded((LabelEditBinding) object, fieldId, 1L);
            case 1:
                return onChangeIncluded((LabelEditBinding) object, fieldId, 2L);
            case 2:
                return onChangeIncluded((LabelEditBinding) object, fieldId, 4L);
            case 3:
                return onChangeIncluded((LabelBinding) object, fieldId, 8L);
            case 4:
                return onChangeIncluded((LabelEditBinding) object, fieldId, 0x10L);
            case 5:
                return onChangeIncluded((LabelEditBinding) object, fieldId, 0x20L);
            case 6:
                return onChangeIncluded((CalculatorInputBinding) object, fieldId, 0x40L);
            case 7:
                return onChangeIncluded((LabelEditBinding) object, fieldId, 0x80L);
            case 8:
                return onChangeIncluded((LabelEditBinding) object, fieldId, 0x100L);
            case 9:
                return onChangeIncluded((LabelBinding2) object, fieldId, 0x200L);
            case 10:
                return onChangeIncluded((LabelBinding2) object, fieldId, 0x400L);
            case 11:
                return onChangeIncluded((LabelEditBinding) object, fieldId, 0x800L);
            case 12:
                return onChangeIncluded((LabelBinding) object, fieldId, 0x1000L);
            case 13:
                return onChangeIncluded((LabelEditBinding) object, fieldId, 0x2000L);
            case 14:
                return onChangeIncluded((LabelEditBinding) object, fieldId, 0x4000L);
            case 15:
                return onChangeIncluded((LabelBinding2) object, fieldId, 0x8000L);
            case 16:
                return onChangeIncluded((LabelEditBinding) object, fieldId, 0x10000L);
            case 17:
                return onChangeIncluded((LabelBinding2) object, fieldId, 0x20000L);
            default:
                return false;
        }
    }

    /**
     * mapBindings walks view and fills the slot array using sIncludes and sViewsWithIds, both
     * already built by the static block.
     */
    public FinancialCalculatorBinding6(DataBindingComponent dataBindingComponent, View view) {
        // 33 is the number of view slots; bindings indexes 0..32 below all come from this array.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 33, sIncludes, sViewsWithIds));
    }

    /**
     * The 18 handed to the superclass is the number of observed local fields, matching cases 0 to
     * 17 in onFieldChange. The slot casts must follow the order of the superclass constructor's
     * parameters.
     */
    private FinancialCalculatorBinding6(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 18, (MaterialButton) bindings[8], (MaterialButton) bindings[7], (CardView) bindings[32], (ConstraintLayout) bindings[30], (LabelBinding2) bindings[22], (LabelEditBinding) bindings[24], (LabelEditBinding) bindings[23], (LabelEditBinding) bindings[25], (CalculatorInputBinding) bindings[10], (LabelEditBinding) bindings[21], (LabelBinding2) bindings[20], (LabelEditBinding) bindings[18], (LabelEditBinding) bindings[17], (LabelEditBinding) bindings[16], (LabelEditBinding) bindings[19], (LabelEditBinding) bindings[15], (LabelEditBinding) bindings[14], (LabelBinding2) bindings[13], (LabelEditBinding) bindings[12], (LabelBinding) bindings[27], (LabelBinding) bindings[28], (LabelBinding2) bindings[26], (NestedScrollView) bindings[29], (TextView) bindings[2], (TextView) bindings[31]);
        // Clears the tag that mapping relied on to find the view, leaving the tag free once the
        // view is located.
        this.calculateButton.setTag(null);
        this.secondButton.setTag(null);
        // Makes each included row a child of this binding, so a rebind the row requests is routed
        // through this binding.
        setContainedBinding(this.firstLabel);
        setContainedBinding(this.secondLabel);
        setContainedBinding(this.thirdLabel);
        setContainedBinding(this.fourthLabel);
        setContainedBinding(this.calculatorInput);
        setContainedBinding(this.fifthLabel);
        setContainedBinding(this.sixthLabel);
        setContainedBinding(this.seventhLabel);
        setContainedBinding(this.eighthLabel);
        setContainedBinding(this.ninthLabel);
        setContainedBinding(this.tenthLabel);
        setContainedBinding(this.eleventhLabel);
        setContainedBinding(this.twelfthLabel);
        setContainedBinding(this.thirteenthLabel);
        setContainedBinding(this.fourteenthLabel);
        setContainedBinding(this.fifteenthLabel);
        setContainedBinding(this.sixteenthLabel);
        setContainedBinding(this.seventeenthLabel);
        // The containers in slots 1, 3, 4, 5, 6 and 9 are the parents named in the static block's
        // setIncludes calls; here they are only untagged.
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        linearLayout.setTag(null);
        LinearLayout linearLayout2 = (LinearLayout) bindings[3];
        linearLayout2.setTag(null);
        // Slot 11 is the first include under parent slot 3 in the static block.
        LabelBinding2 labelBinding2 = (LabelBinding2) bindings[11];
        this.rdbInterestRate = labelBinding2;
        setContainedBinding(this.rdbInterestRate);
        LinearLayout linearLayout3 = (LinearLayout) bindings[4];
        linearLayout3.setTag(null);
        LinearLayout linearLayout4 = (LinearLayout) bindings[5];
        linearLayout4.setTag(null);
        LinearLayout linearLayout5 = (LinearLayout) bindings[6];
        linearLayout5.setTag(null);
        LinearLayout linearLayout6 = (LinearLayout) bindings[9];
        linearLayout6.setTag(null);
        this.viewHeader.setTag(null);
        setRootTag(view);
        // The listeners are created before invalidateAll so the pass it schedules finds them set;
        // the second argument is the source id that _internalCallbackOnClick switches on.
        this.mCallback19 = new ClickListener(this, 1);
        this.mCallback18 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String description;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The variables are read into locals once, so every update in this pass uses the same
        // values.
        FinancialCalculator financialCalculator = this.financialCalculator;
        AmountDetails amountDetails = this.amountDetails;
        // 4718592 is 0x480000, calculator data or full rebind. A null calculator leaves description
        // null and the description is set to null.
        long calculatorDirty = dirtyFlags & 4718592;
        // When the mask is clear, description stays null but is never applied, because setText
        // below is gated by the same mask.
        if (calculatorDirty == 0 || financialCalculator == null) {
            description = null;
        } else {
            description = financialCalculator.getDesc();
        }
        // 6291456 is 0x600000, the amount-details bit or a full rebind. Example: after only
        // setCalculatorInputData, dirtyFlags is 0x200000, so this mask is nonzero while
        // calculatorDirty is 0, and only calculatorInput is updated.
        long amountDetailsDirty = dirtyFlags & 6291456;
        // Only a full rebind attaches the click listeners and sets every row label from string
        // resources, since no label depends on a variable.
        if ((dirtyFlags & 4194304) != 0) {
            // calculateButton gets source id 2 and secondButton source id 1.
            this.calculateButton.setOnClickListener(this.mCallback18);
            this.secondButton.setOnClickListener(this.mCallback19);
            this.firstLabel.setLabel(getRoot().getResources().getString(2132017822));
            this.secondLabel.setLabel(getRoot().getResources().getString(2132018853));
            this.thirdLabel.setLabel(getRoot().getResources().getString(2132019231));
            this.fourthLabel.setLabel(getRoot().getResources().getString(2132019495));
            this.calculatorInput.setLabel(getRoot().getResources().getString(2132017482));
            this.fifthLabel.setLabel(getRoot().getResources().getString(2132018116));
            this.sixthLabel.setLabel(getRoot().getResources().getString(2132018117));
            this.seventhLabel.setLabel(getRoot().getResources().getString(2132018341));
            this.eighthLabel.setLabel(getRoot().getResources().getString(2132018342));
            this.ninthLabel.setLabel(getRoot().getResources().getString(2132018343));
            this.tenthLabel.setLabel(getRoot().getResources().getString(2132018344));
            this.eleventhLabel.setLabel(getRoot().getResources().getString(2132018345));
            this.twelfthLabel.setLabel(getRoot().getResources().getString(2132018346));
            this.thirteenthLabel.setLabel(getRoot().getResources().getString(2132018340));
            this.fourteenthLabel.setLabel(getRoot().getResources().getString(2132018911));
            this.fifteenthLabel.setLabel(getRoot().getResources().getString(2132018723));
            this.sixteenthLabel.setLabel(getRoot().getResources().getString(2132018824));
            this.seventeenthLabel.setLabel(getRoot().getResources().getString(2132019173));
            this.rdbInterestRate.setLabel(getRoot().getResources().getString(2132018910));
        }
        if (amountDetailsDirty != 0) {
            this.calculatorInput.setCalculatorInputData(amountDetails);
        }
        if (calculatorDirty != 0) {
            TextViewBindingAdapter.setText(this.viewHeader, description);
        }
        // Each included row runs its own pending work after the labels and data above are handed
        // to it, so those values reach the views in this same pass.
        ViewDataBinding.executeBindingsOn(this.calculatorInput);
        ViewDataBinding.executeBindingsOn(this.rdbInterestRate);
        ViewDataBinding.executeBindingsOn(this.fourteenthLabel);
        ViewDataBinding.executeBindingsOn(this.thirteenthLabel);
        ViewDataBinding.executeBindingsOn(this.twelfthLabel);
        ViewDataBinding.executeBindingsOn(this.eleventhLabel);
        ViewDataBinding.executeBindingsOn(this.ninthLabel);
        ViewDataBinding.executeBindingsOn(this.eighthLabel);
        ViewDataBinding.executeBindingsOn(this.seventhLabel);
        ViewDataBinding.executeBindingsOn(this.tenthLabel);
        ViewDataBinding.executeBindingsOn(this.sixthLabel);
        ViewDataBinding.executeBindingsOn(this.fifthLabel);
        ViewDataBinding.executeBindingsOn(this.firstLabel);
        ViewDataBinding.executeBindingsOn(this.thirdLabel);
        ViewDataBinding.executeBindingsOn(this.secondLabel);
        ViewDataBinding.executeBindingsOn(this.fourthLabel);
        ViewDataBinding.executeBindingsOn(this.seventeenthLabel);
        ViewDataBinding.executeBindingsOn(this.fifteenthLabel);
        ViewDataBinding.executeBindingsOn(this.sixteenthLabel);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        Function0<Unit> onCalculateClick;
        if (sourceId == 1) {
            Function0<Unit> onResetClick = this.mOnResetClick;
            if (onResetClick != null) {
                onResetClick.invoke();
            }
        } else if (sourceId == 2 && (onCalculateClick = this.mOnCalculateClick) != null) {
            onCalculateClick.invoke();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (105 == variableId) {
            setOnCalculateClick((Function0<Unit>) variable);
        } else if (39 == variableId) {
            setFinancialCalculatorData((FinancialCalculator) variable);
        } else if (209 == variableId) {
            setOnResetClick((Function0<Unit>) variable);
        } else if (12 != variableId) {
            return false;
        } else {
            setCalculatorInputData((AmountDetails) variable);
        }
        return true;
    }

    @Override
    public void setCalculatorInputData(AmountDetails amountDetails) {
        this.amountDetails = amountDetails;
        synchronized (this) {
            this.mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setFinancialCalculatorData(FinancialCalculator financialCalculator) {
        this.financialCalculator = financialCalculator;
        synchronized (this) {
            this.mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setOnCalculateClick(Function0<Unit> onCalculateClick) {
        this.mOnCalculateClick = onCalculateClick;
        synchronized (this) {
            this.mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public void setOnResetClick(Function0<Unit> onResetClick) {
        this.mOnResetClick = onResetClick;
        synchronized (this) {
            this.mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(209);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.calculatorInput.setLifecycleOwner(lifecycleOwner);
        this.rdbInterestRate.setLifecycleOwner(lifecycleOwner);
        this.fourteenthLabel.setLifecycleOwner(lifecycleOwner);
        this.thirteenthLabel.setLifecycleOwner(lifecycleOwner);
        this.twelfthLabel.setLifecycleOwner(lifecycleOwner);
        this.eleventhLabel.setLifecycleOwner(lifecycleOwner);
        this.ninthLabel.setLifecycleOwner(lifecycleOwner);
        this.eighthLabel.setLifecycleOwner(lifecycleOwner);
        this.seventhLabel.setLifecycleOwner(lifecycleOwner);
        this.tenthLabel.setLifecycleOwner(lifecycleOwner);
        this.sixthLabel.setLifecycleOwner(lifecycleOwner);
        this.fifthLabel.setLifecycleOwner(lifecycleOwner);
        this.firstLabel.setLifecycleOwner(lifecycleOwner);
        this.thirdLabel.setLifecycleOwner(lifecycleOwner);
        this.secondLabel.setLifecycleOwner(lifecycleOwner);
        this.fourthLabel.setLifecycleOwner(lifecycleOwner);
        this.seventeenthLabel.setLifecycleOwner(lifecycleOwner);
        this.fifteenthLabel.setLifecycleOwner(lifecycleOwner);
        this.sixteenthLabel.setLifecycleOwner(lifecycleOwner);
    }

    static {
        // The size 33 matches the slot count passed to mapBindings.
        IncludedLayouts includedLayouts = new IncludedLayouts(33);
        sIncludes = includedLayouts;
        // Arguments are parent slot, included layout names, their slots in bindings, and their
        // layout resources. Slots 10..28 are the included rows.
        includedLayouts.setIncludes(1, new String[]{"calculator_dropdown_layout"}, new int[]{10}, new int[]{2131558517});
        sIncludes.setIncludes(3, new String[]{"calculator_title_with_desc_layout", "calculator_tab_for_edit_layout"}, new int[]{11, 12}, new int[]{2131558524, 2131558522});
        sIncludes.setIncludes(4, new String[]{"calculator_title_with_desc_layout", "calculator_tab_for_edit_layout", "calculator_tab_for_edit_layout", "calculator_tab_for_edit_layout", "calculator_tab_for_edit_layout", "calculator_tab_for_edit_layout", "calculator_tab_for_edit_layout"}, new int[]{13, 14, 15, 16, 17, 18, 19}, new int[]{2131558524, 2131558522, 2131558522, 2131558522, 2131558522, 2131558522, 2131558522});
        sIncludes.setIncludes(5, new String[]{"calculator_title_with_desc_layout", "calculator_tab_for_edit_layout"}, new int[]{20, 21}, new int[]{2131558524, 2131558522});
        sIncludes.setIncludes(6, new String[]{"calculator_title_with_desc_layout", "calculator_tab_for_edit_layout", "calculator_tab_for_edit_layout", "calculator_tab_for_edit_layout"}, new int[]{22, 23, 24, 25}, new int[]{2131558524, 2131558522, 2131558522, 2131558522});
        sIncludes.setIncludes(9, new String[]{"calculator_title_with_desc_layout", "calculator_title_list_layout", "calculator_title_list_layout"}, new int[]{26, 27, 28}, new int[]{2131558524, 2131558523, 2131558523});
        // The constructor casts these slots as follows: 29 to NestedScrollView, 30 to
        // ConstraintLayout, 31 to TextView and 32 to CardView.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363236, 29);
        sViewsWithIds.put(2131362436, 30);
        sViewsWithIds.put(2131363897, 31);
        sViewsWithIds.put(2131362430, 32);
    }
}
