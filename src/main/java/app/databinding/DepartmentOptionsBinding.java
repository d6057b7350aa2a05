/*
 * Concrete data binding for a layout with seven clickable views: imageView, footerLayout, chipOne,
 * chipTwo, chipThree, chipFour and taxChip. It follows the same pattern as the other option
 * bindings: each view has a ClickListener with a source id, and _internalCallbackOnClick turns
 * that id into a call on one of the handler fields filled by the setters. Setters store the
 * handler, set a dirty bit and request a rebind. executeBindings attaches listeners only on a full
 * invalidate, since every click reads the current handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DepartmentOptionsBinding extends DepartmentSupportBinding implements ClickCallback {
    public final CardView taxChip;
    /**
     * Declared here and filled by setOnChooseDepartmentClick; source id 5 (footerLayout) runs it.
     */
    public Function0<Unit> callHandler;
    /**
     * Maps layout view ids to slots 8 to 15 of the bindings array; the lower slots come from
     * binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ClickListener mboundView2Callback22;
    public final ClickListener mboundView3Callback23;
    public final ClickListener mboundView4Callback24;
    public final ClickListener mboundView5Callback25;
    public final ClickListener mboundView6Callback21;
    public final ClickListener mboundView7Callback26;
    public final ClickListener mboundView8Callback20;
    /**
     * Bits 1 to 32 come from the six setters, one bit each, and 64 comes from invalidateAll;
     * executeBindings acts on 64 only.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362215, 8);
        sViewsWithIds.put(2131362785, 9);
        sViewsWithIds.put(2131363834, 10);
        sViewsWithIds.put(2131362476, 11);
        sViewsWithIds.put(2131362779, 12);
        sViewsWithIds.put(2131363823, 13);
        sViewsWithIds.put(2131362473, 14);
        sViewsWithIds.put(2131362572, 15);
    }

    public DepartmentOptionsBinding(DataBindingComponent dataBindingComponent, View view) {
        // 16 sizes the bindings array for indices 0 through 15.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, null, sViewsWithIds));
    }

    private DepartmentOptionsBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order; a slot cast to the wrong
        // view type throws ClassCastException here.
        super(dataBindingComponent, view, 0, (ImageView) bindings[1], (CardView) bindings[8], (Chip) bindings[5], (ConstraintLayout) bindings[4], (TextView) bindings[14], (TextView) bindings[11], (TextView) bindings[15], (Chip) bindings[7], (ImageView) bindings[12], (ImageView) bindings[9], (Chip) bindings[6], (Chip) bindings[3], (TextView) bindings[13], (TextView) bindings[10], (ConstraintLayout) bindings[2]);
        this.taxChip = (CardView) bindings[8];
        // Every bit is set at first, then invalidateAll replaces the value with 64.
        this.mDirtyFlags = -1;
        // Binding tags are cleared from the bound views after mapBindings has found them.
        this.imageView.setTag(null);
        this.footerLayout.setTag(null);
        this.chipTwo.setTag(null);
        this.chipFour.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.chipThree.setTag(null);
        this.chipOne.setTag(null);
        this.taxChip.setTag(null);
        // Registers this binding on the root view so it can be looked up from it.
        setRootTag(view);
        // Source ids and the views that carry them: 1 imageView, 2 taxChip, 3 chipOne, 4 chipTwo,
        // 5 footerLayout, 6 chipThree, 7 chipFour, as wired in executeBindings.
        this.mboundView2Callback22 = new ClickListener(this, 5);
        this.mboundView3Callback23 = new ClickListener(this, 6);
        this.mboundView4Callback24 = new ClickListener(this, 3);
        this.mboundView5Callback25 = new ClickListener(this, 4);
        this.mboundView6Callback21 = new ClickListener(this, 7);
        this.mboundView7Callback26 = new ClickListener(this, 2);
        this.mboundView8Callback20 = new ClickListener(this, 1);
        // Queues the first pass, which attaches the seven listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // An assignment drops earlier setter bits, which is harmless because they never cause
            // work in executeBindings.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings clears the flags.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Known ids route to typed setters and return true. Unknown ids return false. A value of
        // the wrong type fails with ClassCastException.
        if (97 != variableId) {
            if (184 == variableId) {
                setOnNextDepartmentSupportClick((Function0<Unit>) variable);
                return true;
            } else if (155 != variableId) {
                // Example: id 112 calls setOnChooseDepartmentClick, and that handler runs when
                // footerLayout is clicked (source id 5).
                if (112 == variableId) {
                    setOnChooseDepartmentClick((Function0<Unit>) variable);
                    return true;
                } else if (185 == variableId) {
                    setOnNextUmangSupportClick((Function0<Unit>) variable);
                    return true;
                } else if (157 != variableId) {
                    return false;
                } else {
                    setOnIwouldLikeToMailClick((Function0<Unit>) variable);
                    return true;
                }
            } else {
                setOnItemClick((Function2<View, Boolean, Unit>) variable);
                return true;
            }
        } else {
            setOnBackClick((Function0<Unit>) variable);
            return true;
        }
    }

    @Override
    public void setOnBackClick(Function0<Unit> onBackClick) {
        // Because clicks read this field each time, the new action applies on the very next click,
        // before any rebind.
        this.backHandler = onBackClick;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setOnNextDepartmentSupportClick(Function0<Unit> onNextDepartmentSupportClick) {
        // Stored in nextUmangHandler, which source id 6 runs when chipThree is clicked.
        this.nextUmangHandler = onNextDepartmentSupportClick;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }

    @Override
    public void setOnItemClick(Function2<View, Boolean, Unit> onItemClick) {
        // Shared by source id 2 (taxChip) and source id 4 (chipTwo).
        this.itemHandler = onItemClick;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    public void setOnChooseDepartmentClick(Function0<Unit> onChooseDepartmentClick) {
        // Assigns the callHandler field declared in this class.
        this.callHandler = onChooseDepartmentClick;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    public void setOnNextUmangSupportClick(Function0<Unit> onNextUmangSupportClick) {
        // Stored in nextDepartmentHandler, which source id 3 runs when chipOne is clicked.
        this.nextDepartmentHandler = onNextUmangSupportClick;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }

    @Override
    public void setOnIwouldLikeToMailClick(Function0<Unit> onIwouldLikeToMailClick) {
        // Stored in chooseDepartmentHandler, which source id 7 runs when chipFour is clicked.
        this.chooseDepartmentHandler = onIwouldLikeToMailClick;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so a field change never asks
        // for a rebind.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Cases 3, 5, 6 and 7 share this variable and one invoke at the end; a null handler
        // returns early.
        Function0<Unit> action;
        switch (sourceId) {
            case 1:
                Function0<Unit> onBackClick = this.backHandler;
                if (onBackClick != null) {
                    onBackClick.invoke();
                    return;
                }
                return;
            case 2:
                Function2<View, Boolean, Unit> onChipItemClick = this.itemHandler;
                if (onChipItemClick != null) {
                    // For a taxChip click the flag reports chipOne's visibility. For example,
                    // chipOne VISIBLE gives invoke(view, true), and INVISIBLE or GONE gives false.
                    View chipView = this.chipOne;
                    if (chipView != null) {
                        chipView.getVisibility();
                        onChipItemClick.invoke(view, Boolean.valueOf(chipView.getVisibility() == View.VISIBLE));
                        return;
                    }
                    return;
                }
                return;
            case 3:
                action = this.nextDepartmentHandler;
                if (action == null) {
                    return;
                }
                break;
            case 4:
                Function2<View, Boolean, Unit> onFooterItemClick = this.itemHandler;
                if (onFooterItemClick != null) {
                    // For a chipTwo click the flag reports footerLayout's visibility instead.
                    View footerView = this.footerLayout;
                    if (footerView != null) {
                        footerView.getVisibility();
                        onFooterItemClick.invoke(view, Boolean.valueOf(footerView.getVisibility() == View.VISIBLE));
                        return;
                    }
                    return;
                }
                return;
            case 5:
                action = this.callHandler;
                if (action == null) {
                    return;
                }
                break;
            case 6:
                action = this.nextUmangHandler;
                if (action == null) {
                    return;
                }
                break;
            case 7:
                action = this.chooseDepartmentHandler;
                if (action == null) {
                    return;
                }
                break;
            // Ids outside 1 to 7 do nothing.
            default:
                return;
        }
        // Reached only with a non-null action.
        action.invoke();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock keeps bits set by a concurrent setter for the
            // next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only the full-invalidate bit rewires the listeners.
        if ((dirtyFlags & 64) != 0) {
            this.imageView.setOnClickListener(this.mboundView8Callback20);
            this.chipFour.setOnClickListener(this.mboundView6Callback21);
            this.footerLayout.setOnClickListener(this.mboundView2Callback22);
            this.chipOne.setOnClickListener(this.mboundView4Callback24);
            this.chipThree.setOnClickListener(this.mboundView3Callback23);
            this.chipTwo.setOnClickListener(this.mboundView5Callback25);
            this.taxChip.setOnClickListener(this.mboundView7Callback26);
        }
    }
}
