/*
 * Binds a financial calculator detail screen made of back, info and share icons plus three
 * included layouts, typed FinancialCalculatorBinding, RecyclerListBinding3 and
 * ChartDashboardBinding. Each setter stores a Kotlin callback, sets a bit in dirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits, attaches the click
 * listeners and runs the nested bindings. Each icon's ClickListener reports its source id to
 * _internalCallbackOnClick, which looks up the current callback at click time. Changes in the
 * included bindings set bits 1 (ChartDashboardBinding), 2 (RecyclerListBinding3) and 4
 * (FinancialCalculatorBinding).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;
import in.gov.norbelix.negd.g2c.kotlin.ui.calculators.financialCalculators.Calculations;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FinancialCalculatorBinding4 extends DetailScreenBinding implements ClickCallback {
    @Nullable
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(17);
    @Nullable
    public static final SparseIntArray viewIdsToIndex;
    /**
     * Holds pending work as bits: 1, 2 and 4 for the included bindings; 8, 32 and 64 for the info,
     * share and back callbacks; and 128 for a full rebind. It starts at -1, but the constructor's
     * invalidateAll replaces that with 128.
     */
    public long dirtyFlags = -1L;
    public final ClickListener mcallback1;
    public final ClickListener mcallback2;
    public final ClickListener mcallback3;
    static {
        // Slots 4, 5 and 6 each hold one included layout, and that layout's binding lands in slot
        // 7, 8 or 9 of the 17-entry mIncludes array.
        includedLayouts.setIncludes(4, new String[]{"layout_financial_calculator_calculations"}, new int[]{7}, new int[]{2131558897});
        includedLayouts.setIncludes(5, new String[]{"layout_financial_calculator_maturity_details"}, new int[]{8}, new int[]{2131558900});
        includedLayouts.setIncludes(6, new String[]{"layout_financial_calculator_report"}, new int[]{9}, new int[]{2131558902});
        viewIdsToIndex = new SparseIntArray();
        // Views that are found by id rather than by binding tag go into slots 10 to 16.
        viewIdsToIndex.put(2131362312, 10);
        viewIdsToIndex.put(2131363900, 11);
        viewIdsToIndex.put(2131363236, 12);
        viewIdsToIndex.put(2131362202, 13);
        viewIdsToIndex.put(2131362293, 14);
        viewIdsToIndex.put(2131364068, 15);
        viewIdsToIndex.put(2131363970, 16);
    }

    public FinancialCalculatorBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includedLayouts, viewIdsToIndex));
    }

    private FinancialCalculatorBinding4(DataBindingComponent bindingComponent, View root, Object[] mIncludes) {
        // Each superclass argument is taken from mIncludes by slot. For example, slot 7 becomes
        // the FinancialCalculatorBinding. The 3 is the number of observed local fields, one for
        // each included binding.
        super(bindingComponent, root, 3, (ConstraintLayout) mIncludes[13], (LinearLayout) mIncludes[14], (ConstraintLayout) mIncludes[10], (ConstraintLayout) mIncludes[5], (ConstraintLayout) mIncludes[6], (RelativeLayout) mIncludes[0], (FinancialCalculatorBinding) mIncludes[7], (RecyclerListBinding3) mIncludes[8], (ChartDashboardBinding) mIncludes[9], (ImageView) mIncludes[1], (AppCompatImageView) mIncludes[2], (AppCompatImageView) mIncludes[3], (NestedScrollView) mIncludes[12], (TextView) mIncludes[11], (TextView) mIncludes[16], (TextView) mIncludes[15]);
        this.topConstraintLayout.setTag(null);
        this.bottomConstraintLayout.setTag(null);
        this.relativeRoot.setTag(null);
        // Registers each included binding under this one, so a rebind request from a child is
        // handled through this parent.
        this.setContainedBinding(this.headerBinding);
        this.setContainedBinding(this.bodyBinding);
        this.setContainedBinding(this.footerBinding);
        this.backImage.setTag(null);
        this.infoImage.setTag(null);
        this.shareImage.setTag(null);
        ((LinearLayout) mIncludes[4]).setTag(null);
        this.setRootTag(root);
        // Source ids 1, 2 and 3 are the keys _internalCallbackOnClick switches on; the order in
        // which the listeners are created does not matter.
        this.mcallback3 = new ClickListener(this, 3);
        this.mcallback1 = new ClickListener(this, 1);
        this.mcallback2 = new ClickListener(this, 2);
        // This runs only after the listeners exist, because the executeBindings it schedules
        // attaches them.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 128 is the only bit that makes executeBindings attach the click listeners.
            this.dirtyFlags = 128L;
        }
        // The included bindings keep their own flags, so each one has to be invalidated as well.
        this.headerBinding.invalidateAll();
        this.bodyBinding.invalidateAll();
        this.footerBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in any included binding counts as pending for the whole screen.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.bodyBinding.hasPendingBindings()) {
            return true;
        }
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private boolean onChangeApp0(FinancialCalculatorBinding viewModel, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other property id returns false and leaves
        // the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeApp1(RecyclerListBinding3 viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeApp2(ChartDashboardBinding viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ChartDashboardBinding, 1 is the RecyclerListBinding3 and 2 is the
        // FinancialCalculatorBinding. Any other id is not observed here and returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }

                return this.onChangeApp0((FinancialCalculatorBinding) object, fieldId);
            }

            return this.onChangeApp1((RecyclerListBinding3) object, fieldId);
        } else {
            return this.onChangeApp2((ChartDashboardBinding) object, fieldId);
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.bodyBinding.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id returns false, so the caller can tell the variable is not part of this
        // layout. A value of the wrong type throws ClassCastException at the cast.
        if (152 == variableId) {
            this.setOnInfoClick((Function0<Unit>) variable);
        } else if (10 == variableId) {
            this.setCalculatorData((Calculations) variable);
        } else if (228 == variableId) {
            this.setOnShareClick((Function0<Unit>) variable);
        } else {
            if (97 != variableId) {
                return false;
            }
            this.setOnBackClick((Function0<Unit>) variable);
        }

        return true;
    }

    public void setCalculatorData(@Nullable Calculations calculatorData) {
    }

    @Override
    public void setOnBackClick(@Nullable Function0<Unit> mOnBackClick) {
        // Example: the callback is stored and dirtyFlags gains bit 64. executeBindings then sees
        // no bit 128 and leaves the listeners as they are. A click still reaches the new callback,
        // because _internalCallbackOnClick reads the field at click time.
        this.mOnBackClick = mOnBackClick;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }

        // Observers of variable 97 are told it changed before the rebind is scheduled.
        this.notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setOnInfoClick(@Nullable Function0<Unit> mOnInfoClick) {
        this.mOnInfoClick = mOnInfoClick;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    public void setOnShareClick(@Nullable Function0<Unit> mOnShareClick) {
        this.mOnShareClick = mOnShareClick;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(228);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a setter running at the same time
        // sets bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        if ((dirtyFlags & 128L) != 0L) {
            this.backImage.setOnClickListener(this.mcallback1);
            this.infoImage.setOnClickListener(this.mcallback2);
            this.shareImage.setOnClickListener(this.mcallback3);
        }

        // The included bindings run after this level on every pass, whether or not their bits were
        // set.
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.bodyBinding);
        executeBindingsOn(this.footerBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        Function0<Unit> action;
        // Ids 1, 2 and 3 match the listeners the constructor attached to the back, info and share
        // icons. Any other id does nothing.
        switch (sourceId) {
            case 1:
                action = this.mOnBackClick;
                break;
            case 2:
                action = this.mOnInfoClick;
                break;
            case 3:
                action = this.mOnShareClick;
                break;
            default:
                return;
        }

        // A click before its callback is set, or after the callback is cleared with null, does
        // nothing.
        if (action != null) {
            action.invoke();
        }
    }
}
