/*
 * Concrete binding for a layout that holds three AppCompatRadioButtons and a back image. Its only
 * behaviour is the back action: setOnBackClick stores the handler, and executeBindings attaches
 * one listener to imageView on a full invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Binding with a single click target: imageView sends callback id 1, and that id runs backHandler.
 */
public final class RadioBackBinding extends CardOptionsBinding implements ClickCallback {
    /**
     * Maps view ids to slots 2 to 10 of the bindings array; slots 0 and 1 come from binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ClickListener mboundView2Callback47;
    /**
     * setOnBackClick sets bit 1 and invalidateAll sets bit 2; only bit 2 makes executeBindings
     * attach the listener.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362215, 2);
        sViewsWithIds.put(2131362488, 3);
        sViewsWithIds.put(2131362487, 4);
        sViewsWithIds.put(2131362447, 5);
        sViewsWithIds.put(2131362449, 6);
        sViewsWithIds.put(2131362446, 7);
        sViewsWithIds.put(2131363023, 8);
        sViewsWithIds.put(2131363024, 9);
        sViewsWithIds.put(2131363022, 10);
    }

    public RadioBackBinding(DataBindingComponent dataBindingComponent, View view) {
        // 11 sizes the bindings array for indices 0 through 10.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, null, sViewsWithIds));
    }

    private RadioBackBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Casts follow the superclass constructor's parameter order; a slot of the wrong view type
        // throws ClassCastException here.
        super(dataBindingComponent, view, 0, (ImageView) bindings[1], (CardView) bindings[2], (ConstraintLayout) bindings[0], (AppCompatRadioButton) bindings[7], (ConstraintLayout) bindings[5], (TextView) bindings[6], (AppCompatRadioButton) bindings[4], (ConstraintLayout) bindings[3], (AppCompatRadioButton) bindings[10], (ConstraintLayout) bindings[8], (TextView) bindings[9]);
        this.mDirtyFlags = -1;
        // Binding tags on these views are cleared once mapBindings has used them.
        this.imageView.setTag(null);
        this.cardLayout.setTag(null);
        setRootTag(view);
        this.mboundView2Callback47 = new ClickListener(this, 1);
        // Queues the first pass, which attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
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
    public boolean setVariable(int variableId, Object variable) {
        // Only variable 97 is known; any other id returns false without touching state.
        if (97 != variableId) {
            return false;
        }
        setOnBackClick((Function0<Unit>) variable);
        return true;
    }

    @Override
    public void setOnBackClick(Function0<Unit> onBackClick) {
        // Stored before the flags change, so a click arriving before the rebind already runs it.
        this.backHandler = onBackClick;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed: the constructor passes a local field count of 0.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        Function0<Unit> onBackClick = this.backHandler;
        if (onBackClick != null) {
            onBackClick.invoke();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing under the lock keeps a concurrent setter's bit for the next
            // pass.
            this.mDirtyFlags = 0;
        }
        // Bit 1 needs no work because the handler is read on each click.
        if ((dirtyFlags & 2) != 0) {
            this.imageView.setOnClickListener(this.mboundView2Callback47);
        }
    }
}
