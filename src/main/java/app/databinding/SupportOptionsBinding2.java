/*
 * Wires a support options screen's back icon, two chips and two clickable layouts to
 * caller-supplied callbacks. Each setter stores its callback, sets a dirty bit, raises a property
 * change and requests a rebind. The rebind pass attaches five ClickListener objects, but only on
 * the full-refresh bit 0x20. Clicks arrive in _internalCallbackOnClick with the listener's source
 * id, and it reads the current callback field at click time, so later setter calls take effect
 * without reattaching. Two sources share the item callback; it receives the clicked view and
 * whether a related view is visible.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.listeners.ClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SupportOptionsBinding2 extends SupportOptionsBinding implements app.listeners.ClickCallback {
    /**
     * These fields are read at click time by _internalCallbackOnClick; any of them may be null,
     * which makes the matching click do nothing.
     */
    public Function0<Unit> mOnBackClick;
    public Function2<View, Boolean, Unit> mOnItemClick;
    public Function0<Unit> mOnNextDepartmentSupportClick;
    public Function0<Unit> mOnNextUmangSupportClick;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Seven id-mapped views fill slots 6 to 12. Slots 1 to 5 are the views found by binding
        // tag, whose tags the constructor clears afterwards.
        sViewsWithIds.put(2131362215, 6);
        sViewsWithIds.put(2131362785, 7);
        sViewsWithIds.put(2131363834, 8);
        sViewsWithIds.put(2131362476, 9);
        sViewsWithIds.put(2131362779, 10);
        sViewsWithIds.put(2131363823, 11);
        sViewsWithIds.put(2131362473, 12);
    }

    // callbacks
    @androidx.annotation.Nullable
    public final ClickListener mCallback106;
    @androidx.annotation.Nullable
    public final ClickListener mCallback104;
    @androidx.annotation.Nullable
    public final ClickListener mCallback101;
    @androidx.annotation.Nullable
    public final ClickListener mCallback103;
    @androidx.annotation.Nullable
    public final ClickListener mCallback102;
    // dirty flag
    public long mDirtyFlags = -1L;

    public SupportOptionsBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private SupportOptionsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is not slot order (slot 6 comes second and slot 12 fourth), so check the
        // parent constructor's parameters before changing either list.
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[7]
                , (com.google.android.material.chip.Chip) bindings[5]
                , (com.google.android.material.chip.Chip) bindings[3]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        );
        this.imageView.setTag(null);
        this.rootLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.rootLayout2.setTag(null);
        this.chipDepartment.setTag(null);
        this.chipUmang.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new ClickListener(this, 4);
        mCallback104 = new ClickListener(this, 5);
        mCallback101 = new ClickListener(this, 2);
        mCallback103 = new ClickListener(this, 3);
        mCallback102 = new ClickListener(this, 1);
        // The listeners are created before invalidateAll so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // OnBackClick
                Function0<Unit> onBackClick1 = mOnBackClick;
                // Each case copies its field to a local before the null check, so the check and
                // the call see the same callback.
                if (onBackClick1 != null) {
                    onBackClick1.invoke();
                }
                break;
            }
            case 2: {
                // OnItemClick, told whether tvDepartment is visible
                Function2<View, Boolean, Unit> onItemClick1 = mOnItemClick;
                if (onItemClick1 != null) {
                    // The item callback gets true only when chipDepartment is VISIBLE; INVISIBLE
                    // and GONE both give false. For example, a click on the slot-3 chip while
                    // chipDepartment is GONE calls the callback with that chip and false.
                    android.view.View tvDepartment = this.chipDepartment;
                    if (tvDepartment != null) {
                        tvDepartment.getVisibility();
                        // The clicked view is passed first, so the shared item listener can tell a
                        // chipUmang click from a rootLayout click.
                        onItemClick1.invoke(callbackArg_0, tvDepartment.getVisibility() == android.view.View.VISIBLE);
                    }
                }
                break;
            }
            case 3: {
                // OnNextUmangSupportClick
                Function0<Unit> onNextUmangSupportClick1 = mOnNextUmangSupportClick;
                // Reached from rootLayout2 clicks through source id 3.
                if (onNextUmangSupportClick1 != null) {
                    onNextUmangSupportClick1.invoke();
                }
                break;
            }
            case 4: {
                // OnItemClick, told whether rootLayout2 is visible
                Function2<View, Boolean, Unit> onItemClick1 = mOnItemClick;
                if (onItemClick1 != null) {
                    // Here the flag comes from rootLayout2's visibility, while the view passed is
                    // rootLayout, the one clicked.
                    android.view.View rootLayout2 = this.rootLayout2;
                    if (rootLayout2 != null) {
                        rootLayout2.getVisibility();
                        onItemClick1.invoke(callbackArg_0, rootLayout2.getVisibility() == android.view.View.VISIBLE);
                    }
                }
                break;
            }
            case 5: {
                // OnNextDepartmentSupportClick
                Function0<Unit> onNextDepartmentSupportClick1 = mOnNextDepartmentSupportClick;
                // Reached from chipDepartment clicks through source id 5.
                if (onNextDepartmentSupportClick1 != null) {
                    onNextDepartmentSupportClick1.invoke();
                }
                break;
            }
        }
    }
    @Override
    public void setOnItemClick(@Nullable Function2<View, Boolean, Unit> ItemClick) {
        this.mOnItemClick = ItemClick;
        synchronized(this) {
            // Bit 0x8 is only recorded; executeBindings tests 0x20 alone, so a callback change
            // never reattaches listeners.
            mDirtyFlags |= 0x8L;
        }
        // 155 is the same id setVariable uses to reach this setter.
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    public void setOnChooseDepartmentClick(@Nullable Function0<Unit> OnChooseDepartmentClick) {
    }
    @Override
    public void setOnNextDepartmentSupportClick(@Nullable Function0<Unit> OnNextDepartmentSupportClick) {
        this.mOnNextDepartmentSupportClick = OnNextDepartmentSupportClick;
        synchronized(this) {
            // Bit 0x4 only keeps hasPendingBindings true until the next pass; the chipDepartment
            // listener reads the new field itself.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }
    @Override
    public void setOnNextUmangSupportClick(@Nullable Function0<Unit> OnNextUmangSupportClick) {
        this.mOnNextUmangSupportClick = OnNextUmangSupportClick;
        synchronized(this) {
            // Same pattern with bit 0x1: the rootLayout2 listener picks up the new callback at its
            // next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }
    @Override
    public void setOnBackClick(@Nullable Function0<Unit> BackClick) {
        this.mOnBackClick = BackClick;
        synchronized(this) {
            // Bit 0x2 is recorded for pending state; the back icon's listener reads mOnBackClick
            // on each click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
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
        // Each id matches the one its setter raises. Id 112 goes to setOnChooseDepartmentClick,
        // and unknown ids return false.
        if (97 == variableId) {
            setOnBackClick((Function0<Unit>) variable);
        }
        else if (112 == variableId) {
            setOnChooseDepartmentClick((Function0<Unit>) variable);
        }
        else if (155 == variableId) {
            setOnItemClick((Function2<View, Boolean, Unit>) variable);
        }
        else if (184 == variableId) {
            setOnNextDepartmentSupportClick((Function0<Unit>) variable);
        }
        else if (185 == variableId) {
            setOnNextUmangSupportClick((Function0<Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh is bit 0x20 alone, and it replaces any setter bits already
                // recorded.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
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
        // For example, after setOnBackClick alone the flags are 0x2 and this test fails. The
        // constructor's 0x20 is what makes the first pass attach all five listeners.
        if ((dirtyFlags & 0x20L) != 0) {
            this.imageView.setOnClickListener(mCallback102);
            this.rootLayout.setOnClickListener(mCallback106);
            this.rootLayout2.setOnClickListener(mCallback103);
            this.chipDepartment.setOnClickListener(mCallback104);
            this.chipUmang.setOnClickListener(mCallback101);
        }
    }
    /* flag mapping
        flag 0 (0x1L): OnNextUmangSupportClick
        flag 1 (0x2L): OnBackClick
        flag 2 (0x4L): OnNextDepartmentSupportClick
        flag 3 (0x8L): OnItemClick
        flag 5 (0x20L): null
    flag mapping end*/
}
