/*
 * Binds a settings screen whose icon acts as a back button and whose radio button reports its
 * checked state to one of two actions. On a full rebind, executeBindings attaches a click listener
 * to the icon and a checked-change listener to the radio button. Both listeners read the current
 * action fields when an event arrives. No child layouts are included or observed, so pending state
 * comes only from this binding's own flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import app.listeners.CheckedChangeCallback;
import app.listeners.CheckedChangeListener;
import app.listeners.ClickCallback;
import app.listeners.ClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Binds a back icon and a screen-lock radio button. Only the checked action, the unchecked action
 * and the back action are stored in fields.
 */
public final class ScreenLockBinding extends RadioGroupBinding3 implements CheckedChangeCallback, ClickCallback {
    public Function0<Unit> backAction;
    public Function0<Unit> screenLockCheckedAction;
    public Function0<Unit> screenLockUncheckedAction;

    /**
     * There are seventeen bound views; these ids place views at indexes 3 to 16, and the
     * constructor casts each to its widget type.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362215, 3);
        sViewsWithIds.put(2131362728, 4);
        sViewsWithIds.put(2131363592, 5);
        sViewsWithIds.put(2131363292, 6);
        sViewsWithIds.put(2131363290, 7);
        sViewsWithIds.put(2131363294, 8);
        sViewsWithIds.put(2131363594, 9);
        sViewsWithIds.put(2131363293, 10);
        sViewsWithIds.put(2131363393, 11);
        sViewsWithIds.put(2131363291, 12);
        sViewsWithIds.put(2131363296, 13);
        sViewsWithIds.put(2131363593, 14);
        sViewsWithIds.put(2131363391, 15);
        sViewsWithIds.put(2131363295, 16);
    }

    @Nullable
    public final ClickListener mCallback27;
    @Nullable
    public final CheckedChangeListener mCallback28;

    /**
     * The bits are 0x2 for the checked action, 0x4 for the back action and 0x40 for a full rebind.
     * The constructor's invalidateAll replaces the initial all-ones value with 0x40.
     */
    public long mDirtyFlags = -1L;

    public ScreenLockBinding(
            @Nullable
            DataBindingComponent bindingComponent,
            @NonNull
            View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17,
                null, sViewsWithIds));
    }

    private ScreenLockBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (CardView) bindings[3]
                , (RadioGroup) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[12]
                , (ImageView) bindings[6]
                , (ImageView) bindings[10]
                , (TextView) bindings[8]
                , (TextView) bindings[16]
                , (TextView) bindings[13]
                , (AppCompatRadioButton) bindings[15]
                , (AppCompatRadioButton) bindings[2]
                , (AppCompatRadioButton) bindings[11]
                , (ConstraintLayout) bindings[5]
                , (ConstraintLayout) bindings[14]
                , (ConstraintLayout) bindings[9]
        );

        this.icon.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);

        this.radioButton2.setTag(null);

        setRootTag(root);

        // Ids 1 and 2 are passed back to the callbacks, but each callback has a single listener
        // and ignores the id.
        mCallback27 = new ClickListener(this, 1);
        mCallback28 = new CheckedChangeListener(this, 2);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 64;
        }
        requestRebind();
    }


    @Override
    public void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Listeners are attached only on a full rebind. A later setter sets 0x2 or 0x4, which this
        // mask does not match (0x4 & 0x40 is 0), so the new action is picked up at event time
        // instead.
        if ((dirtyFlags & 0x40L) != 0) {
            this.icon.setOnClickListener(this.mCallback27);
            // This installs mCallback28 as the radio button's checked-change listener; the null
            // argument means no two-way binding listener is combined with it.
            CompoundButtonBindingAdapter.setListeners(this.radioButton2, this.mCallback28, null);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 248 and 247 go to the unchecked and checked setters, and id 97 goes to the back
        // setter. Unrecognized ids return false, and a value of the wrong type fails its cast.
        if (248 == variableId) {
            setOnUseScreenLockUnchecked((Function0<Unit>) variable);
        } else if (247 == variableId) {
            setOnUseScreenLockChecked((Function0<Unit>) variable);
        } else if (97 == variableId) {
            setOnBackClick((Function0<Unit>) variable);
        } else if (145 == variableId) {
            setOnFontClick((Function0<Unit>) variable);
        } else if (295 == variableId) {
            setUserIsUmangLoggedIn((Boolean) variable);
        } else if (188 == variableId) {
            setOnNotificationSettingsClick((Function0<Unit>) variable);
        } else {
            variableSet = false;

        }
        return variableSet;
    }

    public void setOnUseScreenLockUnchecked(@Nullable Function0<Unit> OnUseScreenLockUnchecked) {
        // The action is stored without a dirty bit or rebind. The checked-change callback reads
        // this field each time the button becomes unchecked, so the new value applies from the
        // next change.
        this.screenLockUncheckedAction = OnUseScreenLockUnchecked;
    }

    public void setOnUseScreenLockChecked(@Nullable Function0<Unit> OnUseScreenLockChecked) {
        // This marks 0x2 and notifies observers of id 247 before requesting a rebind.
        this.screenLockCheckedAction = OnUseScreenLockChecked;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    public void setOnBackClick(@Nullable Function0<Unit> OnBackClick) {
        // This marks 0x4 and notifies observers of id 97; the icon listener reads backAction on
        // each tap.
        this.backAction = OnBackClick;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    public void setOnFontClick(@Nullable Function0<Unit> OnFontClick) {
    }

    public void setUserIsUmangLoggedIn(@Nullable Boolean userIsUmangLoggedIn) {
    }

    public void setOnNotificationSettingsClick(@Nullable Function0<Unit> OnNotificationSettingsClick) {
    }


    @Override
    public final void _internalCallbackOnClick(int id, @NonNull View msg) {
        Function0<Unit> func = backAction;
        if (func != null) {
            func.invoke();
        }
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int id, CompoundButton button, boolean msg) {
        // The checked flag picks the action: true runs the checked action and false the unchecked
        // one, and either is skipped when null. For example, when the button goes from checked to
        // unchecked, msg is false and only screenLockUncheckedAction runs.
        Function0<Unit> func = screenLockCheckedAction;
        if (msg) {
            if (func != null) {
                func.invoke();
            }
        } else {
            Function0<Unit> uncheckedFunc = screenLockUncheckedAction;
            if (uncheckedFunc != null) {
                uncheckedFunc.invoke();
            }
        }
    }
}
