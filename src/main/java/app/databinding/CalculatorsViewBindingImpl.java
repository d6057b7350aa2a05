/*
 * Binds a calculators row, so that a click on its root container runs an optional Kotlin action.
 * The action comes in through setOnCalculatorsViewClick, or through setVariable with id 106.
 * mDirtyFlags uses bit 0x1 for a new action and bit 0x2 for the full rebind that invalidateAll
 * requests. executeBindings attaches the shared ClickListener only when 0x2 is set. A later action
 * change only replaces the field, and _internalCallbackOnClick reads that field at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import in.gov.norbelix.negd.g2c.R;

/**
 * Sends clicks on the container to the mOnCalculatorsViewClick action. It implements ClickCallback
 * so the shared listener can call back into this binding.
 */
public final class CalculatorsViewBindingImpl extends CalculatorsViewBinding implements ClickCallback {

    /**
     * Maps each of the four child view ids to its slot in the array that mapBindings fills. Slot 0
     * is always the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_calculators, 1);
        sViewsWithIds.put(R.id.tv_calculators_head, 2);
        sViewsWithIds.put(R.id.tv_calculators_subhead, 3);
        sViewsWithIds.put(R.id.img_calculators_navigator_arrow, 4);
    }

    /**
     * This listener calls back into _internalCallbackOnClick with source id 1. There is only one
     * source, so the id is never checked.
     */
    public final ClickListener mClickCallback;

    /**
     * -1 sets every bit, so the binding counts as pending until the first executeBindings. The
     * constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public CalculatorsViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the array size: the root plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CalculatorsViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slots in sViewsWithIds: 0 root, 1 image, 2 heading, 3 subheading, 4
        // arrow. Changing a slot number means changing the index here.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // Removes the marker tag that mapBindings used to find the root. setRootTag then stores
        // this binding on the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Must exist before invalidateAll, because the first executeBindings attaches it.
        mClickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, so any partial bits are replaced by the single
            // full-rebind bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 106 is the id this binding answers to. Any other id returns false, so the caller knows
        // the variable was not taken.
        if (106 == variableId) {
            // This is an unchecked cast: a value of another type throws ClassCastException here,
            // while null passes through.
            setOnCalculatorsViewClick((Function0<Unit>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnCalculatorsViewClick(@Nullable Function0<Unit> OnCalculatorsViewClick) {
        // The field is written outside the lock. The click callback reads it directly, so the new
        // action applies from the next click even before a rebind runs.
        this.mOnCalculatorsViewClick = OnCalculatorsViewClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps any bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A new action alone (0x1) does not reattach the listener; only the full-rebind bit does.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(mClickCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The local copy makes the null check and the invoke use the same action, even if the
        // setter runs in between.
        Function0<Unit> mOnCalculatorsViewClick = this.mOnCalculatorsViewClick;
        boolean onCalculatorsViewClickJavaLangObjectNull = (mOnCalculatorsViewClick) != (null);
        // A click before any action is set does nothing.
        if (onCalculatorsViewClickJavaLangObjectNull) {
            mOnCalculatorsViewClick.invoke();
        }
    }
}
