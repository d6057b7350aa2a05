/*
 * Binds the notification-type dialog layout by finding the radio buttons, radio group, title and
 * one plain view by id and handing them to RadioGroupBinding2. It binds no values and attaches no
 * listeners. The three font callbacks accepted by setVariable reach setters with empty bodies, so
 * executeBindings only clears the dirty mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.just.agentweb.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class DialogSelectNotificationTypeBinding extends RadioGroupBinding2 {

    /**
     * Slot number for each view id. Slot 0, the root, needs no entry.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362030, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(2131363455, 3);
        sViewsWithIds.put(com.google.android.gms.auth.api.R.id.all, 4);
        sViewsWithIds.put(2131363373, 5);
        sViewsWithIds.put(2131363857, 6);
        sViewsWithIds.put(R.id.none, 7);
    }

    public DialogSelectNotificationTypeBinding(DataBindingComponent bindingComponent, View root) {
        // 8 slots cover the root plus the seven ids above, and there are no included layouts,
        // hence null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private DialogSelectNotificationTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The views are passed in the base constructor's order, which is not
        // slot order.
        super(bindingComponent, root, 0
            , (AppCompatRadioButton) bindings[4]
            , (View) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (AppCompatRadioButton) bindings[7]
            , (AppCompatRadioButton) bindings[5]
            , (RadioGroup) bindings[3]
            , (TextView) bindings[2]
            , (AppCompatRadioButton) bindings[6]
            );
        // The tag used during mapping is removed before the root is tagged with this binding.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After construction, 0x8 is the only bit this class ever sets.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 233, 187 and 160 go to the three font setters and return true, and any other id
        // returns false. A value that is not a Function0 under one of these ids throws
        // ClassCastException.
        if (233 == variableId) {
            setOnSmallFontSelected((Function0<Unit>) variable);
        }
        else if (187 == variableId) {
            setOnNormalFontSelected((Function0<Unit>) variable);
        }
        else if (160 == variableId) {
            setOnLargeFontSelected((Function0<Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The body is empty, so the value is neither kept nor used in any binding, and the same holds
     * for the next two setters.
     */
    public void setOnSmallFontSelected(Function0<Unit> OnSmallFontSelected) {
    }
    public void setOnNormalFontSelected(Function0<Unit> OnNormalFontSelected) {
    }
    public void setOnLargeFontSelected(Function0<Unit> OnLargeFontSelected) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is nothing to mark dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass because no view is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 3 (0x8L): null
    flag mapping end*/
}
