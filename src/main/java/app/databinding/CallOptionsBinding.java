/*
 * Concrete data binding for a layout with seven clickable views: imageView, footerLayout,
 * chooseChip, chipOne, chipThree, chipFour and taxChip. Each view gets one ClickListener that
 * carries a numeric source id, and every click comes back through _internalCallbackOnClick, which
 * maps that id to a handler field. Setters store a handler, set a dirty bit and request a rebind.
 * executeBindings wires the listeners only when the full-invalidate bit is set. Handlers are read
 * at click time, so replacing one never requires rewiring the listeners.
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

public final class CallOptionsBinding extends CallSupportBinding implements ClickCallback {
    public final CardView taxChip;
    public final TextView chooseChip;
    /**
     * Maps layout view ids to slots 8 to 15 of the bindings array; the lower slots are filled from
     * the views' binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ClickListener mboundView2Callback47;
    public final ClickListener mboundView3Callback48;
    public final ClickListener mboundView4Callback50;
    public final ClickListener mboundView5Callback51;
    public final ClickListener mboundView6Callback49;
    public final ClickListener mboundView7Callback45;
    public final ClickListener mboundView8Callback46;
    /**
     * The six setters set bits 1, 2, 4, 8, 16 and 32 in declaration order, and invalidateAll sets
     * bit 64; only bit 64 makes executeBindings do any work.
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
        sViewsWithIds.put(2131362208, 15);
    }

    public CallOptionsBinding(DataBindingComponent dataBindingComponent, View view) {
        // 16 is the size of the bindings array, indices 0 through 15.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, null, sViewsWithIds));
    }

    private CallOptionsBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots are passed in the superclass constructor's parameter order, and each cast must
        // match that view's real type, otherwise construction fails with ClassCastException.
        super(dataBindingComponent, view, 0, (ImageView) bindings[1], (TextView) bindings[15], (CardView) bindings[8], (Chip) bindings[5], (ConstraintLayout) bindings[4], (TextView) bindings[14], (TextView) bindings[11], (Chip) bindings[7], (ImageView) bindings[12], (ImageView) bindings[9], (Chip) bindings[6], (Chip) bindings[3], (TextView) bindings[13], (TextView) bindings[10], (ConstraintLayout) bindings[2]);
        // taxChip and chooseChip reuse slots 8 and 11, the same view objects already handed to the
        // superclass.
        this.taxChip = (CardView) bindings[8];
        this.chooseChip = (TextView) bindings[11];
        // Setting -1 turns on every bit, but invalidateAll below immediately replaces it with 64.
        this.mDirtyFlags = -1;
        // Tags on the bound views are cleared once mapBindings has used them to locate the views.
        this.imageView.setTag(null);
        this.footerLayout.setTag(null);
        this.chipThree.setTag(null);
        this.chipFour.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.chipOne.setTag(null);
        this.chooseChip.setTag(null);
        this.taxChip.setTag(null);
        // Marks the root view so this binding can later be looked up from it.
        setRootTag(view);
        // Source ids and the views that carry them: 1 imageView, 2 taxChip, 3 chooseChip, 4
        // chipThree, 5 footerLayout, 6 chipOne, 7 chipFour, following the listener each view
        // receives in executeBindings.
        this.mboundView2Callback47 = new ClickListener(this, 5);
        this.mboundView3Callback48 = new ClickListener(this, 6);
        this.mboundView4Callback50 = new ClickListener(this, 3);
        this.mboundView5Callback51 = new ClickListener(this, 4);
        this.mboundView6Callback49 = new ClickListener(this, 7);
        this.mboundView7Callback45 = new ClickListener(this, 2);
        this.mboundView8Callback46 = new ClickListener(this, 1);
        // Schedules the first binding pass, which is what attaches all seven listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so earlier setter bits are dropped; bit 64 alone
            // already makes executeBindings rewire every listener.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or invalidateAll call until the next executeBindings zeroes the
            // flags.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each known variable id goes to its typed setter and returns true. Any other id returns
        // false and changes nothing. A value of the wrong type fails with ClassCastException at
        // the cast.
        if (97 != variableId) {
            // Example: id 184 calls setOnNextDepartmentSupportClick, whose handler later fires for
            // clicks on chipOne (source id 6).
            if (184 == variableId) {
                setOnNextDepartmentSupportClick((Function0<Unit>) variable);
                return true;
            } else if (155 != variableId) {
                if (112 == variableId) {
                    setOnChooseDepartmentClick((Function0<Unit>) variable);
                    return true;
                } else if (185 == variableId) {
                    setOnNextUmangSupportClick((Function0<Unit>) variable);
                    return true;
                } else if (156 != variableId) {
                    return false;
                } else {
                    setOnIwouldLikeToCallClick((Function0<Unit>) variable);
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
        // The handler is stored before the flags are touched, so a click that arrives before the
        // rebind already uses it.
        this.backHandler = onBackClick;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Tells observers of this binding that variable 97 changed.
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setOnNextDepartmentSupportClick(Function0<Unit> onNextDepartmentSupportClick) {
        // Stored in nextUmangHandler, which source id 6 runs when chipOne is clicked.
        this.nextUmangHandler = onNextDepartmentSupportClick;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }

    @Override
    public void setOnItemClick(Function2<View, Boolean, Unit> onItemClick) {
        // itemHandler serves two views: source id 2 (taxChip) and source id 4 (chipThree), and
        // each passes a different visibility flag.
        this.itemHandler = onItemClick;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    public void setOnChooseDepartmentClick(Function0<Unit> onChooseDepartmentClick) {
        // Stored in callHandler, which source id 5 runs when footerLayout is clicked.
        this.callHandler = onChooseDepartmentClick;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    public void setOnNextUmangSupportClick(Function0<Unit> onNextUmangSupportClick) {
        // Stored in nextDepartmentHandler, which source id 3 runs when chooseChip is clicked.
        this.nextDepartmentHandler = onNextUmangSupportClick;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }

    @Override
    public void setOnIwouldLikeToCallClick(Function0<Unit> onIwouldLikeToCallClick) {
        // Stored in chooseDepartmentHandler, which source id 7 runs when chipFour is clicked.
        this.chooseDepartmentHandler = onIwouldLikeToCallClick;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so there is no observable field whose
        // change could need a rebind.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Shared by the no-argument cases 3, 5, 6 and 7, which break out to one invoke at the end;
        // cases 1, 2 and 4 return on their own.
        Function0<Unit> action;
        switch (sourceId) {
            case 1:
                // Each case reads the field once into a local, so the null check and the call
                // always use the same handler reference.
                Function0<Unit> onBackClick = this.backHandler;
                if (onBackClick != null) {
                    onBackClick.invoke();
                    return;
                }
                return;
            case 2:
                Function2<View, Boolean, Unit> onChipItemClick = this.itemHandler;
                if (onChipItemClick != null) {
                    View chipView = this.chooseChip;
                    if (chipView != null) {
                        chipView.getVisibility();
                        // The second argument is whether chooseChip is VISIBLE at click time. For
                        // example, with chooseChip GONE the call is invoke(view, false), where
                        // view is the clicked view passed into this method.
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
                    View footerView = this.footerLayout;
                    if (footerView != null) {
                        footerView.getVisibility();
                        // Same pattern as case 2, but a chipThree click reports footerLayout's
                        // visibility.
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
        action.invoke();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and reset under the lock, so a setter that runs during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Setter bits need no work here because handlers are read at click time; only the
        // full-invalidate bit attaches listeners.
        if ((dirtyFlags & 64) != 0) {
            this.imageView.setOnClickListener(this.mboundView8Callback46);
            this.chipFour.setOnClickListener(this.mboundView6Callback49);
            this.footerLayout.setOnClickListener(this.mboundView2Callback47);
            this.chooseChip.setOnClickListener(this.mboundView4Callback50);
            this.chipOne.setOnClickListener(this.mboundView3Callback48);
            this.chipThree.setOnClickListener(this.mboundView5Callback51);
            this.taxChip.setOnClickListener(this.mboundView7Callback45);
        }
    }
}
