/*
 * Binds a form whose icon acts as a back button and whose chip submits the text typed in the input
 * field. The setters store the actions and mark dirty bits, and executeBindings attaches the two
 * click listeners on a full rebind. _internalCallbackOnClick reads the current actions when a tap
 * happens. There are no included layouts or observed children, so pending state comes only from
 * this binding's flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;

import com.google.android.material.chip.Chip;
import com.just.agentweb.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InputFormBinding extends ChipFormBinding implements ClickCallback {
    /**
     * Both actions are read at click time; leaving either one null makes the matching tap do
     * nothing.
     */
    public Function0<Unit> backAction;
    public Function1<String, Unit> nextAction;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362215, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(2131362587, 5);
        sViewsWithIds.put(2131362472, 6);
        sViewsWithIds.put(2131362575, 7);
        sViewsWithIds.put(2131362552, 8);
    }

    @Nullable
    public final ClickListener mCallback2;
    @Nullable
    public final ClickListener mCallback1;

    /**
     * The bits are 0x1 for the next action, 0x2 for the back action and 0x4 for a full rebind. The
     * constructor's invalidateAll replaces the initial all-ones value with 0x4.
     */
    public long mDirtyFlags = -1L;

    public InputFormBinding(@Nullable DataBindingComponent bindingComponent,
                            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private InputFormBinding(DataBindingComponent bindingComponent,
                             View root, Object[] bindings) {
        // The local field count is 0 because nothing in this layout is observed, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (CardView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[6]
                , (EditText) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (Chip) bindings[2]
                , (TextView) bindings[4]
        );

        icon.setTag(null);
        this.container.setTag(null);

        this.chip.setTag(null);

        setRootTag(root);

        // Ids 2 and 1 are matched in _internalCallbackOnClick: 2 runs the chip's next action and 1
        // the icon's back action.
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);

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
            mDirtyFlags = 4;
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

        // Listeners are attached only on a full rebind. After a setOnNextClick alone, dirtyFlags
        // is 0x1, and 0x1 & 0x4 is 0, so nothing is reattached and the next tap reads the new
        // field.
        if ((dirtyFlags & 0x4L) != 0) {
            this.icon.setOnClickListener(this.mCallback1);
            this.chip.setOnClickListener(this.mCallback2);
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
        // Id 183 maps to the next action and id 97 to the back action. Other ids return false, and
        // a value of the wrong type fails the cast.
        if (183 == variableId) {
            setOnNextClick((Function1<String, Unit>) variable);
        } else if (97 == variableId) {
            setOnBackClick((Function0<Unit>) variable);
        } else {
            variableSet = false;

        }
        return variableSet;
    }

    @Override
    public void setOnBackClick(@Nullable Function0<Unit> OnBackClick) {
        this.backAction = OnBackClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setOnNextClick(@Nullable Function1<String, Unit> OnNextClick) {
        this.nextAction = OnNextClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }


    @Override
    public final void _internalCallbackOnClick(int id, @NonNull View msg) {
        switch (id) {
            case 2: {
                // The next action receives the field's text as a string, and only when both the
                // action and the field exist. For input "abc" it is called with "abc", and for an
                // empty field with "".
                Function1<String, Unit> func = nextAction;
                if (func != null) {
                    EditText field = this.inputField;
                    if (field != null && field.getText() != null) {
                        func.invoke(field.getText().toString());
                    }
                }
                break;
            }
            case 1: {
                Function0<Unit> func = backAction;
                if (func != null) {
                    func.invoke();
                }
                break;
            }
        }
    }
}
