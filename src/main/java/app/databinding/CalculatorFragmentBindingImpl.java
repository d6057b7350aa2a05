/*
 * Binds a calculator amount-input layout with eleven view slots, two of which are copies of an
 * included min/max layout, and sets visibility and enabled state from an AmountDetails object and
 * one Boolean. Setters and the change callbacks of the two included bindings set bits in
 * mDirtyFlags under the object lock and then request a rebind. executeBindings later takes and
 * clears those bits, recomputes only the view groups whose bits are set, and then runs both
 * included bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each pass their work
 * on to the two included bindings as well.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.files.ImageBindingUtils;

public final class CalculatorFragmentBindingImpl extends AmountInputBinding2 {
    /**
     * Latest AmountDetails from setCalculatorInputData. executeBindings reads it once into a
     * local, so a null value leaves all three string flags null and every derived boolean false.
     */
    public in.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.AmountDetails mCalculatorInputData;

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots in all. Slot 5 holds two includes of the same layout in slots 6 and
        // 7, which the constructor casts to TextBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(5, 
            new String[] {"calculator_min_max_layout", "calculator_min_max_layout"},
            new int[] {6, 7},
            new int[] {2131558518,
                2131558518});
        // Views located by view ID rather than by tag are placed in slots 8, 9 and 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362747, 8);
        sViewsWithIds.put(2131364039, 9);
        sViewsWithIds.put(2131363666, 10);
    }

    public CalculatorFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array from the inflated root using the include and ID
        // tables above. The private constructor then hands the slots to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CalculatorFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: the two included bindings, whose changes arrive in
        // onFieldChange as local ids 0 and 1.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (TextBinding) bindings[7]
            , (TextBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.slider.Slider) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            );
        // Views that mapBindings found by tag have their tags cleared once mapped. The two
        // included bindings are registered with setContainedBinding instead.
        this.container.setTag(null);
        this.card.setTag(null);
        this.icon.setTag(null);
        setContainedBinding(this.counterFirst);
        setContainedBinding(this.counterSecond);
        this.layoutSlider.setTag(null);
        this.slider.setTag(null);
        this.feeTextInput.setTag(null);
        // setRootTag ties this binding to the root view. invalidateAll must follow so that the
        // first executeBindings applies every expression.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-invalidate bit, and both view groups in executeBindings test
                // for it (masks 0x240 and 0x300), so one pass refreshes everything. Plain
                // assignment also drops the pending child bits 0x1 and 0x2, which is fine because
                // the children are invalidated directly below.
                mDirtyFlags = 0x200L;
        }
        counterSecond.invalidateAll();
        counterFirst.invalidateAll();
        // The children are invalidated before the rebind is requested, so the scheduled pass finds
        // them dirty too.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the same lock the setters use. The children are checked
            // only when this binding has nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (counterSecond.hasPendingBindings()) {
            return true;
        }
        if (counterFirst.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes variable ids to setters; for example, id 12 goes to setCalculatorInputData, which
        // notifies with the same id 12. An unknown id returns false, and a value of the wrong type
        // throws ClassCastException at the cast.
        if (57 == variableId) {
            setIsPercentageSymbolVisible((Boolean) variable);
        }
        else if (52 == variableId) {
            setIsInputFieldEnabled((Boolean) variable);
        }
        else if (55 == variableId) {
            setIsMinMaxVisible((Boolean) variable);
        }
        else if (9 == variableId) {
            setCalculationsData((in.gov.norbelix.negd.g2c.kotlin.ui.calculators.financialCalculators.Calculations) variable);
        }
        else if (12 == variableId) {
            setCalculatorInputData((in.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.AmountDetails) variable);
        }
        else if (279 == variableId) {
            setSliderDisabled((Boolean) variable);
        }
        else if (59 == variableId) {
            setIsRupeeSymbolVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both included bindings so they observe against the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        counterSecond.setLifecycleOwner(lifecycleOwner);
        counterFirst.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects which included binding fired: 0 is counterSecond and 1 is
        // counterFirst. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCounterSecond((TextBinding) object, fieldId);
            case 1 :
                return onChangeCounterFirst((TextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCounterSecond(TextBinding CounterSecond, int fieldId) {
        // field id 0: the included binding changed as a whole
        if (fieldId == 0) {
            synchronized(this) {
                    // Only a whole-binding change (field id 0) sets bit 0x1, and returning true
                    // tells the caller a rebind is needed. Other field ids are ignored.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCounterFirst(TextBinding CounterFirst, int fieldId) {
        // field id 0: the included binding changed as a whole
        if (fieldId == 0) {
            synchronized(this) {
                    // The same rule applies as for counterSecond, but this one marks bit 0x2.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A setter that runs mid-pass sets fresh bits for the
        // next pass instead of having them wiped, and this pass works only from its local copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once, so every view group in this pass uses the same values even if
        // a setter replaces them during the pass.
        in.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.AmountDetails amountDetails = mCalculatorInputData;
        java.lang.Boolean isUmangLoggedIn = mIsUmangLoggedIn;
        int androidxDatabindingViewDataBindingSafeUnboxIsUmangLoggedInViewVISIBLEViewGONE = 0;
        boolean amountDetailsIsFieldEnabledEqualsTrue;
        boolean amountDetailsIsInputEnabledEqualsTrue;
        boolean amountDetailsIsInputVisibleEqualsTrue;
        int amountDetailsIsFieldEnabledViewVISIBLEViewGONE;

        // 0x240 means invalidate-all (0x200) or new AmountDetails (0x40). For example, after
        // setCalculatorInputData alone the snapshot is 0x40, so this block runs and the icon block
        // (0x300) is skipped.
        if ((dirtyFlags & 0x240L) != 0) {
            java.lang.String amountDetailsIsFieldEnabled = null;
            java.lang.String amountDetailsIsInputEnabled = null;
            java.lang.String amountDetailsIsInputVisible = null;
            if (amountDetails != null) {
                amountDetailsIsFieldEnabled = amountDetails.isFieldEnabled();
                amountDetailsIsInputEnabled = amountDetails.isInputEnabled();
                amountDetailsIsInputVisible = amountDetails.isInputVisible();
            }

            // The flags are strings, and only a non-null value equal to "true" ignoring case
            // counts. So "TRUE" gives true, while null or "yes" give false.
            amountDetailsIsFieldEnabledEqualsTrue = amountDetailsIsFieldEnabled != null && amountDetailsIsFieldEnabled.equalsIgnoreCase("true");
            if((dirtyFlags & 0x240L) != 0) {
                if(amountDetailsIsFieldEnabledEqualsTrue) {
                        dirtyFlags |= 0xa0000L;
                }
                else {
                        dirtyFlags |= 0x50000L;
                }
            }
            amountDetailsIsInputEnabledEqualsTrue = amountDetailsIsInputEnabled != null && amountDetailsIsInputEnabled.equalsIgnoreCase("true");
            if((dirtyFlags & 0x240L) != 0) {
                if(amountDetailsIsInputEnabledEqualsTrue) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            amountDetailsIsInputVisibleEqualsTrue = amountDetailsIsInputVisible != null && amountDetailsIsInputVisible.equalsIgnoreCase("true");
            if((dirtyFlags & 0x240L) != 0) {
                if(amountDetailsIsInputVisibleEqualsTrue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            // The field-enabled flag drives both the slider's enabled state and the visibility of
            // the slider and its layout: "true" gives VISIBLE, and anything else gives GONE.
            if (amountDetailsIsFieldEnabledEqualsTrue) {
                amountDetailsIsFieldEnabledViewVISIBLEViewGONE = android.view.View.VISIBLE;
            } else {
                amountDetailsIsFieldEnabledViewVISIBLEViewGONE = android.view.View.GONE;
            }
        } else {
            // These are defaults for when neither bit is set. The matching apply block below is
            // skipped as well, so these values never reach the views.
            amountDetailsIsInputVisibleEqualsTrue = false;
            amountDetailsIsInputEnabledEqualsTrue = false;
            amountDetailsIsFieldEnabledEqualsTrue = false;
            amountDetailsIsFieldEnabledViewVISIBLEViewGONE = 0;
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // safeUnbox turns a null Boolean into false, so the icon stays GONE until
            // setIsRupeeSymbolVisible supplies true.
            boolean androidxDatabindingViewDataBindingSafeUnboxIsUmangLoggedIn = androidx.databinding.ViewDataBinding.safeUnbox(isUmangLoggedIn);
            if((dirtyFlags & 0x300L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsUmangLoggedIn) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if (androidxDatabindingViewDataBindingSafeUnboxIsUmangLoggedIn) {
                androidxDatabindingViewDataBindingSafeUnboxIsUmangLoggedInViewVISIBLEViewGONE = android.view.View.VISIBLE;
            } else {
                androidxDatabindingViewDataBindingSafeUnboxIsUmangLoggedInViewVISIBLEViewGONE = android.view.View.GONE;
            }
        }
        // Views are written under the same masks used to compute their values, so they are touched
        // only when their inputs changed.
        if ((dirtyFlags & 0x240L) != 0) {
            // Container visibility goes through ImageBindingUtils with the input-visible boolean,
            // not with a VISIBLE/GONE int.
            ImageBindingUtils.setVisibility(this.container, amountDetailsIsInputVisibleEqualsTrue);
            this.layoutSlider.setVisibility(amountDetailsIsFieldEnabledViewVISIBLEViewGONE);
            this.slider.setEnabled(amountDetailsIsFieldEnabledEqualsTrue);
            this.slider.setVisibility(amountDetailsIsFieldEnabledViewVISIBLEViewGONE);
            this.feeTextInput.setEnabled(amountDetailsIsInputEnabledEqualsTrue);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.icon.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsUmangLoggedInViewVISIBLEViewGONE);
        }
        // The included bindings run only after this binding's own views have been set.
        executeBindingsOn(counterSecond);
        executeBindingsOn(counterFirst);
    }
    @Override
    public void setCalculatorInputData(@Nullable in.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.AmountDetails CalculatorInputData) {
        // Stores the value, marks bit 0x40, notifies observers of property 12 and schedules a
        // rebind. The view changes happen later, in executeBindings, not here.
        this.mCalculatorInputData = CalculatorInputData;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setSliderDisabled(@Nullable Boolean SliderDisabled) {
    }
    public void setIsRupeeSymbolVisible(@Nullable Boolean IsRupeeSymbolVisible) {
        // Writes the inherited Boolean that executeBindings reads for icon visibility, marks 0x100
        // and notifies property 59, the same id setVariable routes to this setter.
        this.mIsUmangLoggedIn = IsRupeeSymbolVisible;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public void setIsPercentageSymbolVisible(@Nullable Boolean IsPercentageSymbolVisible) {
    }
    public void setIsMinMaxVisible(@Nullable Boolean IsMinMaxVisible) {
    }
    public void setIsInputFieldEnabled(@Nullable Boolean IsInputFieldEnabled) {
    }
    public void setCalculationsData(@Nullable in.gov.norbelix.negd.g2c.kotlin.ui.calculators.financialCalculators.Calculations CalculationsData) {
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
