/*
 * Binds a calculator card. A FinancialCalculator supplies the title, subtitle and chip text, and a
 * click on the card runs the stored callback. Setters record the value, set one dirty bit and
 * request a rebind, and executeBindings reads the bits to decide which views to touch. The card's
 * click listener is attached only on a full invalidation (0x4L). Text is refreshed whenever the
 * calculator changes or on that full pass (mask 0x6L). The callback is looked up at click time, so
 * replacing it needs no rebinding.
 */
package app.databinding;

import android.view.View;

import com.just.agentweb.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FinancialCalculatorBinding3 extends FinancialCalculatorBinding2 implements app.listeners.ClickCallback {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The image view is found by id and placed in slot 4. Slots 0 to 3 are not in this map,
        // and the constructor clears their tags.
        sViewsWithIds.put(R.id.image, 4);
    }
    // listeners
    public final app.listeners.ClickListener mCallback1;

    public FinancialCalculatorBinding3(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // A size of 5 covers slot indexes 0 through 4, which the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FinancialCalculatorBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (com.google.android.material.chip.Chip) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                );
        this.cardView.setTag(null);
        this.chip.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.listeners.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the full-rebind bit, and it also falls inside the 0x6L mask. The first
                // pass therefore both attaches the listener and sets the texts.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 143 and 38 match the ids the two setters notify. A value of the wrong type throws
        // ClassCastException at the cast, and other ids return false.
        if (143 == variableId) {
            setOnFinancialCalculatorClick((Function0<Unit>) variable);
        }
        else if (38 == variableId) {
            setFinancialCalculator((in.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.FinancialCalculator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnFinancialCalculatorClick(@androidx.annotation.Nullable Function0<Unit> OnFinancialCalculatorClick) {
        this.mOnFinancialCalculatorClick = OnFinancialCalculatorClick;
        synchronized(this) {
            // Bit 0x1L lies outside both masks in executeBindings, so this triggers only an empty
            // rebind pass. The new callback is used on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Override
    public void setFinancialCalculator(@androidx.annotation.Nullable in.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.FinancialCalculator FinancialCalculator) {
        this.mFinancialCalculator = FinancialCalculator;
        synchronized(this) {
            // Bit 0x2L falls inside the 0x6L mask, so the next pass rewrites all three texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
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
        java.lang.String financialCalculatorName = null;
        java.lang.String tagText = null;
        java.lang.String financialCalculatorDesc = null;
        // Copied once, so all three getters read the same object even if the setter runs during
        // this pass.
        in.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.FinancialCalculator financialCalculator = mFinancialCalculator;

        if ((dirtyFlags & 0x6L) != 0) {

                // With a null calculator the three strings stay null, and the setText calls below
                // clear the chip, subtitle and title.
                if (financialCalculator != null) {
                    // read financialCalculator.name
                    financialCalculatorName = financialCalculator.getName();
                    // read financialCalculator.tag
                    tagText = financialCalculator.getTag();
                    // read financialCalculator.desc
                    financialCalculatorDesc = financialCalculator.getDesc();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.cardView.setOnClickListener(mCallback1);
        }
        // Example: after setFinancialCalculator alone, dirtyFlags is 0x2L. Since 0x2L & 0x4L is 0,
        // the listener is left alone. Since 0x2L & 0x6L is 0x2L, the texts are updated.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chip, tagText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, financialCalculatorDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, financialCalculatorName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // OnFinancialCalculatorClick
        Function0<Unit> OnFinancialCalculatorClick = mOnFinancialCalculatorClick;
        // OnFinancialCalculatorClick != null
        boolean OnFinancialCalculatorClickJavaLangObjectNull = false;

        // Reading the field once keeps a concurrent reset to null from landing between the check
        // and the call. With no callback set, the click is ignored.
        OnFinancialCalculatorClickJavaLangObjectNull = (OnFinancialCalculatorClick) != (null);
        if (OnFinancialCalculatorClickJavaLangObjectNull) {

                OnFinancialCalculatorClick.invoke();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): OnFinancialCalculatorClick
        flag 1 (0x2L): financialCalculator
        flag 2 (0x4L): null
    flag mapping end*/
}
