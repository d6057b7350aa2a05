/*
 * Binds an OTP verification screen's submit button and back icon to callbacks held by the
 * superclass. Each setter stores a callback, sets a dirty bit and requests a rebind, while
 * executeBindings attaches the two ClickListener objects only when bit 8 is set. Each click then
 * looks up the current callback in _internalCallbackOnClick, so later callback changes take effect
 * without reattaching.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;
import in.gov.norbelix.negd.g2c.kotlin.ui.base.TimerTextView;
import in.gov.norbelix.negd.g2c.kotlin.utils.widgets.CustomPinBoxEditText;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Wires the verify button and the back icon to the mOnVerifyClick and mOnBackClick callbacks. Both
 * listeners share one ClickCallback and are told apart by their listener id.
 */
public final class OtpVerifyBindingImpl extends OtpVerifyBinding implements ClickCallback {

    /**
     * Maps view ids to slots 3 to 9. Slots 0 to 2 are tagged views whose tags the constructor
     * clears.
     */
    public static final SparseIntArray viewIdIndexes;
    /**
     * Bit 2 is mOnBackClick, bit 4 is mOnVerifyClick and bit 8 is a full invalidation. Starting at
     * -1 forces the first pass.
     */
    public long dirtyFlags = -1L;

    public final ClickListener backClickListener;

    public final ClickListener verifyClickListener;

    public OtpVerifyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 10 slots, which the private constructor hands to the superclass by
        // position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, (ViewDataBinding.IncludedLayouts) null, viewIdIndexes));
    }

    private OtpVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (MaterialButton) views[2], (CustomPinBoxEditText) views[7], (TextView) views[9], (ImageView) views[1], (TextView) views[4], (TextView) views[5], (TimerTextView) views[8], (TextView) views[6], (ImageView) views[3]);
        submitButton.setTag(null);
        icon.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        setRootTag(root);
        // Listener ids 1 and 2 are the source ids that _internalCallbackOnClick switches on: 1 for
        // back, 2 for verify.
        backClickListener = new ClickListener(this, 1);
        verifyClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void setOnVerifyClick(Function0<Unit> Func) {
        this.mOnVerifyClick = Func;
        synchronized (this) {
            // The bit is set under the lock that executeBindings uses for its snapshot, so it is
            // not lost during a pass.
            dirtyFlags |= 4L;
        }

        // Notifies property 249, the id that setVariable routes to this setter, then schedules a
        // pass.
        notifyPropertyChanged(249);
        super.requestRebind();
    }

    @Override
    public void setOnBackClick(Function0<Unit> Func) {
        this.mOnBackClick = Func;
        synchronized (this) {
            dirtyFlags |= 2L;
        }

        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 replaces all other bits, and it is the only bit executeBindings acts on.
            dirtyFlags = 8L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this method never marks the binding dirty.
        return false;
    }

    public void setOnResendClick(Function0<Unit> action) {

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 208, 97 and 249 returns false.
        if (208 == variableId) {
            setOnResendClick((Function0<Unit>) variable);
        } else if (97 == variableId) {
            setOnBackClick((Function0<Unit>) variable);
        } else if (249 == variableId) {
            setOnVerifyClick((Function0<Unit>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Callback changes set bits 2 and 4 but attach nothing here, since the listeners read the
        // callback at click time.
        if ((dirtyFlags & 8L) != 0L) {
            submitButton.setOnClickListener(verifyClickListener);
            icon.setOnClickListener(backClickListener);
        }

    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        Function0<Unit> action;
        switch (sourceId) {
            // A null callback makes the click do nothing. Both cases read the field at click time.
            case 1:
                action = this.mOnBackClick;
                if (action != null) {
                    action.invoke();
                }
                break;
            case 2:
                action = this.mOnVerifyClick;
                if (action != null) {
                    action.invoke();
                }
        }

    }

    static {
        // Fills the id-to-slot table once per class load, before any instance calls mapBindings.
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(2131364157, 3);
        viewIdIndexes.put(2131363165, 4);
        viewIdIndexes.put(2131363303, 5);
        viewIdIndexes.put(2131363979, 6);
        viewIdIndexes.put(2131362407, 7);
        viewIdIndexes.put(2131363809, 8);
        viewIdIndexes.put(2131362503, 9);
    }
}
