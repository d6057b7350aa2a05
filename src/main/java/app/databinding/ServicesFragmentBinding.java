/*
 * Binds a services screen: setters store three click handlers (back, filter and change-state), and
 * three click callbacks lead to them. Three included shimmer placeholders are kept as child
 * bindings. Each setter sets a bit and requests a rebind. executeBindings attaches the callbacks
 * to the image view and the two chips only on a full rebind (0x8), then runs each child's pass. A
 * click returns to _internalCallbackOnClick with its source id, which picks the handler to read at
 * that moment, so a handler replaced later takes effect without reattaching listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ServicesFragmentBinding extends FilterListBinding implements app.listeners.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(22);
        // One layout is included three times into slot 3, the LinearLayoutCompat, at slots 5, 6
        // and 7.
        INCLUDES.setIncludes(3, new String[]{"state_service_item_shimmer", "state_service_item_shimmer", "state_service_item_shimmer"}, new int[]{5, 6, 7}, new int[]{2131559110, 2131559110, 2131559110});
        VIEW_IDS = new SparseIntArray();
        // VIEW_IDS fills slots 8 to 21; slots 0 to 7 are the root, the tagged views and the
        // includes.
        VIEW_IDS.put(2131362215, 8);
        VIEW_IDS.put(2131361994, 9);
        VIEW_IDS.put(2131362746, 10);
        VIEW_IDS.put(2131363564, 11);
        VIEW_IDS.put(2131363566, 12);
        VIEW_IDS.put(2131362413, 13);
        VIEW_IDS.put(2131363568, 14);
        VIEW_IDS.put(2131362085, 15);
        VIEW_IDS.put(2131362083, 16);
        VIEW_IDS.put(2131362403, 17);
        VIEW_IDS.put(2131363495, 18);
        VIEW_IDS.put(2131363638, 19);
        VIEW_IDS.put(2131363074, 20);
        VIEW_IDS.put(2131362951, 21);
    }

    /**
     * Bit 0x1 marks a back handler change, 0x2 a filter handler change, 0x4 a change-state handler
     * change and 0x8 a full rebind.
     */
    public long mDirtyFlags = -1L;
    /**
     * Wiring: mCallback1 (id 1) goes on imageView and calls the back handler; mCallback2 (id 2)
     * goes on chipAction and calls the change-state handler; mCallback3 (id 3) goes on chipFilter
     * and calls the filter handler.
     */
    public final app.listeners.ClickListener mCallback1;
    public final app.listeners.ClickListener mCallback2;
    public final app.listeners.ClickListener mCallback3;
    public final ServiceStateBindingBase stateShimmerFirst;
    public final ServiceStateBindingBase stateShimmerSecond;
    public final ServiceStateBindingBase stateShimmerThird;

    public ServicesFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Twenty-two slots: the root, the tagged views, the three includes and the fourteen
        // VIEW_IDS entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, INCLUDES, VIEW_IDS));
    }

    private ServicesFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, so the included bindings never report changes
        // through onFieldChange. Argument order differs from slot order; for example, slot 9 comes
        // first and the chip at slot 2 fifth.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[9], (androidx.appcompat.widget.AppCompatImageView) bindings[16], (androidx.cardview.widget.CardView) bindings[15], (androidx.cardview.widget.CardView) bindings[8], (com.google.android.material.chip.Chip) bindings[2], (android.widget.TextView) bindings[17], (android.widget.ImageView) bindings[13], (com.google.android.material.chip.Chip) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[10], (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[21], (android.widget.FrameLayout) bindings[20], (androidx.recyclerview.widget.RecyclerView) bindings[18], (androidx.constraintlayout.widget.ConstraintLayout) bindings[11], (android.widget.EditText) bindings[12], (android.widget.ImageView) bindings[14], (com.facebook.shimmer.ShimmerFrameLayout) bindings[19]
        );
        this.chipAction.setTag(null);
        this.chipFilter.setTag(null);
        this.imageView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[3]).setTag(null);
        // Each child is taken from its slot and registered, so the base class counts it as part of
        // this binding.
        this.stateShimmerFirst = (app.databinding.ServiceStateBindingBase) bindings[5];
        setContainedBinding(this.stateShimmerFirst);
        this.stateShimmerSecond = (app.databinding.ServiceStateBindingBase) bindings[6];
        setContainedBinding(this.stateShimmerSecond);
        this.stateShimmerThird = (app.databinding.ServiceStateBindingBase) bindings[7];
        setContainedBinding(this.stateShimmerThird);
        setRootTag(root);
        // listeners
        mCallback2 = new app.listeners.ClickListener(this, 2);
        mCallback1 = new app.listeners.ClickListener(this, 1);
        mCallback3 = new app.listeners.ClickListener(this, 3);
        // This runs after the callbacks are created, because the first full pass attaches them to
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        // Each child is invalidated too, so all three placeholders redraw on a full rebind.
        stateShimmerFirst.invalidateAll();
        stateShimmerSecond.invalidateAll();
        stateShimmerThird.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            boolean variableSet = true;
        // Three ids are handled; any other id sets variableSet to false.
        if (97 == variableId) {
            setOnBackClick((Function0<Unit>) variable);
        }
        else if (141 == variableId) {
            setOnFilterClick((Function0<Unit>) variable);
        }
        else if (111 == variableId) {
            setOnChangeStateClicked((Function0<Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnBackClick(Function0<Unit> onBackClick) {
        // The bit schedules a pass, but the listener already attached reads mOnBackClick on each
        // click, so no view needs updating.
        this.mOnBackClick = onBackClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setOnChangeStateClicked(Function0<Unit> onChangeStateClick) {
        this.mOnChangeStateClick = onChangeStateClick;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public void setOnFilterClick(Function0<Unit> onFilterClick) {
        this.mOnFilterClick = onFilterClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        stateShimmerFirst.setLifecycleOwner(lifecycleOwner);
        stateShimmerSecond.setLifecycleOwner(lifecycleOwner);
        stateShimmerThird.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After setOnFilterClick alone the flags are 0x2 and the listeners are not reattached.
        // After invalidateAll they are 0x8, and all three are set.
        if ((dirtyFlags & 0x8L) != 0) {
            this.chipAction.setOnClickListener(mCallback2);
            this.chipFilter.setOnClickListener(mCallback3);
            this.imageView.setOnClickListener(mCallback1);
        }
        // The children run after this binding's own views are updated.
        executeBindingsOn(stateShimmerFirst);
        executeBindingsOn(stateShimmerSecond);
        executeBindingsOn(stateShimmerThird);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked in order, and the first one with pending work returns true.
        if (stateShimmerFirst.hasPendingBindings()) {
            return true;
        }
        if (stateShimmerSecond.hasPendingBindings()) {
            return true;
        }
        if (stateShimmerThird.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id picks the handler: 1 is back, 2 is change-state and 3 is filter. Any other
        // id does nothing.
        switch(sourceId) {
            case 2: {
                Function0<Unit> onChangeStateClick = mOnChangeStateClick;
                boolean listener_exists_onchangestateclick = false;
                // With no handler set, the click is ignored.
                if ((onChangeStateClick) != (null)) {
                    listener_exists_onchangestateclick = true;
                }
                if (listener_exists_onchangestateclick) {
                    onChangeStateClick.invoke();
                }
                break;
            }
            case 1: {
                Function0<Unit> onBackClick = mOnBackClick;
                boolean listener_exists_onbackclick = false;
                if ((onBackClick) != (null)) {
                    listener_exists_onbackclick = true;
                }
                if (listener_exists_onbackclick) {
                    onBackClick.invoke();
                }
                break;
            }
            case 3: {
                Function0<Unit> onFilterClick = mOnFilterClick;
                boolean listener_exists_onfilterclick = false;
                if ((onFilterClick) != (null)) {
                    listener_exists_onfilterclick = true;
                }
                if (listener_exists_onfilterclick) {
                    onFilterClick.invoke();
                }
                break;
            }
        }
    }
}
