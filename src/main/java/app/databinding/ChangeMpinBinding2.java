/*
 * Binds the change-MPIN form: three PIN inputs, a hint text that acts as the forgot-MPIN link, a
 * submit chip and an included toolbar. Callers set Kotlin function listeners through the three
 * setters or setVariable, and each setter stores the function, sets a dirty bit and requests a
 * rebind. executeBindings attaches two ClickListener objects on a full invalidate and pushes the
 * back action and title into the toolbar binding. A click comes back through
 * _internalCallbackOnClick with its source id and reads the current function at click time, so
 * replacing a listener takes effect without rewiring views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.chip.Chip;
import com.just.agentweb.R;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.viewmodel.ChangeMpinViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ChangeMpinBinding2 extends ChangeMpinBinding implements ClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The toolbar include hangs off the root at slot 0, and its binding fills slot 3, cast to
        // ToolbarOptionsBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"layout_app_toolbar"}, new int[]{3}, new int[]{2131558838});
        // Slots 4 to 13 are views located by id; each number must match the cast position in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message, 4);
        sViewsWithIds.put(2131363279, 5);
        sViewsWithIds.put(2131363280, 6);
        sViewsWithIds.put(2131362596, 7);
        sViewsWithIds.put(2131362590, 8);
        sViewsWithIds.put(2131363238, 9);
        sViewsWithIds.put(2131362595, 10);
        sViewsWithIds.put(2131362381, 11);
        sViewsWithIds.put(2131362380, 12);
        sViewsWithIds.put(2131362591, 13);
    }

    // listeners
    @Nullable
    public final ClickListener mCallback1;
    /**
     * Built once in the constructor. This one reports source id 2, routed to the submit listener,
     * and mCallback1 reports id 1, routed to the forgot listener.
     */
    @Nullable
    public final ClickListener mCallback2;
    // standard code that ViewDataBinding needs for its methods
    public long mDirtyFlags = -1;

    public ChangeMpinBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 14 is total Views submitted in this binding. It is used in our case to process View in bindings
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ChangeMpinBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root,
            final Object[] bindings) {
        // Splits the slot array into typed views for ChangeMpinBinding; localFieldCount 1 reserves
        // the one observed field, the toolbar binding from slot 3.
        super(bindingComponent, root, 1, (EditText) bindings[12], (TextView) bindings[11],
                (ConstraintLayout) bindings[0], (TextView) bindings[8], (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[7], (TextView) bindings[1],
                (ToolbarOptionsBinding) bindings[3], (TextView) bindings[4], (EditText) bindings[9],
                (TextView) bindings[5], (EditText) bindings[6], (Chip) bindings[2]);
        // Clears the binding tags that were used to locate these views during mapBindings.
        this.rootLayout.setTag(null);
        this.hintText.setTag(null);
        setContainedBinding(this.toolbarBinding);
        this.submitChip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        // Source 1 comes from the hint text and source 2 from the submit chip; any other id does
        // nothing.
        switch (sourceId) {
            case 1:
                // localize variables for thread safety
                // forgotClickListener
                final Function0<Unit> forgotClickListener = this.forgotClickListener;
                // forgotClickListener != null
                final boolean forgotClickListenerJavaLangObjectNull = forgotClickListener != null;


                // With no forgot listener set, the click is a no-op.
                if (forgotClickListenerJavaLangObjectNull) {


                    forgotClickListener.invoke();
                }
                break;
            case 2:
                // localize variables for thread safety
                final Function3<String, String, String, Unit> submitClickListener = this.submitClickListener;
                // pass the old, new and confirmed MPIN texts to the submit listener
                if (submitClickListener != null) {
                    // If any input or its text is null, the click is dropped without calling the
                    // listener. For inputs 1234, 5678 and 5678, the call is invoke("1234", "5678",
                    // "5678"), in old, new, confirm order.
                    final EditText oldMpinInput = this.mpinInput;
                    if (oldMpinInput != null && oldMpinInput.getText() != null) {
                        final EditText newMpinInput = this.newMpinInput;
                        if (newMpinInput != null && newMpinInput.getText() != null) {
                            final EditText confirmMpinInput = this.confirmMpinInput;
                            if (confirmMpinInput != null && confirmMpinInput.getText() != null) {
                                submitClickListener.invoke(oldMpinInput.getText().toString(),
                                        newMpinInput.getText().toString(), confirmMpinInput.getText().toString());
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a setter running during this pass keeps
        // its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Function0<Unit> backClickListener = this.backClickListener;
        // 0x28 covers the back-listener bit 0x8 and the full-invalidate bit 0x20, so the toolbar
        // back action is pushed when it changes and on any full rebind.
        final long dirtyFlagsAndX28 = dirtyFlags & 0x28L;
        // Only a full invalidate reattaches the click listeners and sets the toolbar title. After
        // setOnBackClick alone the flags are 0x8, 0x8 & 0x20 is 0, so this block is skipped while
        // the back action is still pushed below.
        if ((dirtyFlags & 0x20L) != 0) {
            this.hintText.setOnClickListener(mCallback1);
            this.toolbarBinding.setToolbarTitle(getRoot().getResources().getString(2132017640));
            this.submitChip.setOnClickListener(mCallback2);
        }
        if (dirtyFlagsAndX28 != 0) {
            this.toolbarBinding.setOnBackClick(backClickListener);
        }
        // The toolbar runs its own pass after receiving the new title and back action, so both
        // reach its views in this same call.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any bit set or the toolbar binding has work of its own.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the listener bits 0x2, 0x4 and 0x8 because the pass driven by 0x20 covers
            // all of them.
            mDirtyFlags = 0x20L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only local field 0, the toolbar binding, is observed.
        switch (localFieldId) {
            case 0:
                return onChangePinInput((ToolbarOptionsBinding) object, fieldId);
        }
        return false;
    }

    /**
     * A toolbar change on field id 0, meaning all properties, sets bit 0x1 and returns true; other
     * field ids are ignored.
     */
    private boolean onChangePinInput(final ToolbarOptionsBinding ToolbarOptionsBinding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar shares this binding's lifecycle owner.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setOnBackClick(@Nullable final Function0<Unit> OnBackClick) {
        // Sets bit 0x8, which executeBindings forwards to the toolbar; 97 is the same id that
        // setVariable routes here.
        this.backClickListener = OnBackClick;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setOnForgotMpinClick(@Nullable final Function0<Unit> OnForgotMpinClick) {
        // Bit 0x2 marks the change, but the function is read from the field when the hint text is
        // clicked, so it applies even before the rebind runs.
        this.forgotClickListener = OnForgotMpinClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void setOnSubmitButtonClick(@Nullable final Function3<String, String, String, Unit> items) {
        // Bit 0x4; like the forgot listener, this function is read at click time, and 237 is the
        // id that setVariable routes here.
        this.submitClickListener = items;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(237);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable final ChangeMpinViewModel Vm) {
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Routes a variable id to its typed setter and returns false for an id this layout does
        // not declare. A value of the wrong type fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (147 == variableId) {
            setOnForgotMpinClick((Function0<Unit>) variable);
        } else if (237 == variableId) {
            setOnSubmitButtonClick((Function3<String, String, String, Unit>) variable);
        } else if (97 == variableId) {
            setOnBackClick((Function0<Unit>) variable);
        } else if (301 == variableId) {
            setVm((ChangeMpinViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
