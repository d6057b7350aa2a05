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

/**
 * Seven click targets, each sending its own callback id. 1 is backIcon, 2 is taxChip, 3 is
 * chooseChip, 4 is otherChip, 5 is callMainLayout, 6 is intentChip and 7 is callChip.
 */
public final class DepartmentOptionsBinding extends DepartmentSupportBinding implements ClickCallback {
    public final CardView taxChip;
    public Function0<Unit> callHandler;
    public static final SparseIntArray sViewsWithIds;
    public final ClickListener mboundView2Callback22;
    public final ClickListener mboundView3Callback23;
    public final ClickListener mboundView4Callback24;
    public final ClickListener mboundView5Callback25;
    public final ClickListener mboundView6Callback21;
    public final ClickListener mboundView7Callback26;
    public final ClickListener mboundView8Callback20;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 0–7 are absent here and come from view tags. The ids below fill slots 8–15 of the
        // 16-entry array.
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
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, null, sViewsWithIds));
    }

    private DepartmentOptionsBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ImageView) objArr[1], (CardView) objArr[8], (Chip) objArr[5], (ConstraintLayout) objArr[4], (TextView) objArr[14], (TextView) objArr[11], (TextView) objArr[15], (Chip) objArr[7], (ImageView) objArr[12], (ImageView) objArr[9], (Chip) objArr[6], (Chip) objArr[3], (TextView) objArr[13], (TextView) objArr[10], (ConstraintLayout) objArr[2]);
        this.taxChip = (CardView) objArr[8];
        this.mDirtyFlags = -1;
        this.imageView.setTag(null);
        this.footerLayout.setTag(null);
        this.chipTwo.setTag(null);
        this.chipFour.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.chipThree.setTag(null);
        this.chipOne.setTag(null);
        this.taxChip.setTag(null);
        setRootTag(view);
        this.mboundView2Callback22 = new ClickListener(this, 5);
        this.mboundView3Callback23 = new ClickListener(this, 6);
        this.mboundView4Callback24 = new ClickListener(this, 3);
        this.mboundView5Callback25 = new ClickListener(this, 4);
        this.mboundView6Callback21 = new ClickListener(this, 7);
        this.mboundView7Callback26 = new ClickListener(this, 2);
        this.mboundView8Callback20 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is the rebind-all bit and the only one executeBindings reads. Bits 1–32 are set
            // by the six setters.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Dispatches variable ids to setters: 97 back, 184, 155 item, 112, 185 and 157. Unknown
        // ids return false.
        if (97 != i) {
            if (184 == i) {
                setOnNextDepartmentSupportClick((Function0<Unit>) obj);
                return true;
            } else if (155 != i) {
                if (112 == i) {
                    setOnChooseDepartmentClick((Function0<Unit>) obj);
                    return true;
                } else if (185 == i) {
                    setOnNextUmangSupportClick((Function0<Unit>) obj);
                    return true;
                } else if (157 != i) {
                    return false;
                } else {
                    setOnIwouldLikeToMailClick((Function0<Unit>) obj);
                    return true;
                }
            } else {
                setOnItemClick((Function2<View, Boolean, Unit>) obj);
                return true;
            }
        } else {
            setOnBackClick((Function0<Unit>) obj);
            return true;
        }
    }

    @Override
    public void setOnBackClick(Function0<Unit> UnitAction) {
        this.backHandler = UnitAction;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setOnNextDepartmentSupportClick(Function0<Unit> UnitAction) {
        // Stored in nextUmangHandler, which the intentChip click (id 6) runs.
        this.nextUmangHandler = UnitAction;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }

    @Override
    public void setOnItemClick(Function2<View, Boolean, Unit> SuspendFunction2) {
        this.itemHandler = SuspendFunction2;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    public void setOnChooseDepartmentClick(Function0<Unit> UnitAction) {
        // Stored in callHandler, which the callMainLayout click (id 5) runs.
        this.callHandler = UnitAction;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    public void setOnNextUmangSupportClick(Function0<Unit> UnitAction) {
        // Stored in nextDepartmentHandler, which the chooseChip click (id 3) runs.
        this.nextDepartmentHandler = UnitAction;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }

    @Override
    public void setOnIwouldLikeToMailClick(Function0<Unit> UnitAction) {
        // Stored in chooseDepartmentHandler, which the callChip click (id 7) runs.
        this.chooseDepartmentHandler = UnitAction;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        Function0<Unit> UnitAction;
        switch (i) {
            case 1:
                Function0<Unit> UnitAction2 = this.backHandler;
                if (UnitAction2 != null) {
                    UnitAction2.invoke();
                    return;
                }
                return;
            case 2:
                Function2<View, Boolean, Unit> SuspendFunction2 = this.itemHandler;
                if (SuspendFunction2 != null) {
                    View view2 = this.chipOne;
                    if (view2 != null) {
                        view2.getVisibility();
                        // taxChip passes the clicked view and whether chooseChip is VISIBLE.
                        // INVISIBLE and GONE both give false.
                        SuspendFunction2.invoke(view, Boolean.valueOf(view2.getVisibility() == 0));
                        return;
                    }
                    return;
                }
                return;
            case 3:
                UnitAction = this.nextDepartmentHandler;
                if (UnitAction == null) {
                    return;
                }
                break;
            case 4:
                Function2<View, Boolean, Unit> SuspendFunction22 = this.itemHandler;
                if (SuspendFunction22 != null) {
                    View view3 = this.footerLayout;
                    if (view3 != null) {
                        view3.getVisibility();
                        // otherChip passes the clicked view and whether callMainLayout is VISIBLE.
                        SuspendFunction22.invoke(view, Boolean.valueOf(view3.getVisibility() == 0));
                        return;
                    }
                    return;
                }
                return;
            case 5:
                UnitAction = this.callHandler;
                if (UnitAction == null) {
                    return;
                }
                break;
            case 6:
                UnitAction = this.nextUmangHandler;
                if (UnitAction == null) {
                    return;
                }
                break;
            case 7:
                UnitAction = this.chooseDepartmentHandler;
                if (UnitAction == null) {
                    return;
                }
                break;
            default:
                return;
        }
        // Shared tail for ids 3, 5, 6 and 7. Each of those cases returns early on a null handler,
        // so a null never reaches here.
        UnitAction.invoke();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // All seven listeners are attached together, and only on a full rebind.
        if ((j & 64) != 0) {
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
