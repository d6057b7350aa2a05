/*
 * Binds a screen with an icon, a text input, a button and a chip, and routes their clicks to
 * lambdas that callers supply through setVariable or the typed setters. The setters only store a
 * lambda, set a dirty bit and request a rebind. executeBindings acts only on the invalidate-all
 * bit, because the click handler reads the lambda fields at the moment of the click. Each
 * ClickListener carries an id that selects one branch of _internalCallbackOnClick, so the icon,
 * the button and the chip each reach a different lambda.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MobileLoginBinding extends ContactFormBinding2 implements ClickCallback {
    public Function0<Unit> mOnBackClick;
    public Function0<Unit> mOnContactClick;
    public Function1<String, Unit> mOnNextClick;
    /**
     * Maps view ids to slots 4 to 9 of the bindings array, and the constructor casts each slot to
     * the view type the superclass expects.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ClickListener mCallback37;
    public final ClickListener mCallback38;
    public final ClickListener mCallback39;
    /**
     * Dirty bits are 1 for onNextClick, 2 for onContactClick, 4 for onBackClick and 8 for
     * everything; the -1 set in the constructor is replaced by 8 once invalidateAll runs.
     */
    public long mDirtyFlags;

    static {
        // Views with ids, keyed by their index in the bindings array
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131364157, 4);
        sViewsWithIds.put(2131364045, 5);
        sViewsWithIds.put(2131363920, 6);
        sViewsWithIds.put(2131362589, 7);
        sViewsWithIds.put(2131362588, 8);
        sViewsWithIds.put(2131363256, 9);
    }

    public MobileLoginBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // Ten is the highest slot index, 9, plus one; null is passed because this layout has no
        // included layouts.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, sViewsWithIds));
    }

    private MobileLoginBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 0 declares no observed local fields, which is why onFieldChange has nothing to
        // handle.
        super(dataBindingComponent, view, 0, (Chip) bindings[3], (ConstraintLayout) bindings[0], (EditText) bindings[8], (TextView) bindings[7], (ImageView) bindings[1], (MaterialButton) bindings[2], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[5], (ImageView) bindings[4]);
        this.mDirtyFlags = -1;
        // Clears the binding tags on these views now that they have been mapped.
        this.tagChip.setTag(null);
        this.contentLayout.setTag(null);
        this.iconImage.setTag(null);
        this.inputText.setTag(null);
        setRootTag(view);
        // Ids 1, 2 and 3 must match the branches of _internalCallbackOnClick: executeBindings puts
        // 37 on the icon, 38 on the contact button and 39 on the chip.
        this.mCallback38 = new ClickListener(this, 2);
        this.mCallback39 = new ClickListener(this, 3);
        this.mCallback37 = new ClickListener(this, 1);
        // Sets the flags to 8 so that the first executeBindings attaches all three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false, so the caller can tell that the variable does not belong to
        // this layout; a value of the wrong type fails the cast with ClassCastException.
        if (183 == variableId) {
            setOnNextClick((Function1<String, Unit>) variable);
        } else if (117 == variableId) {
            setOnContactClick((Function0<Unit>) variable);
        } else if (97 != variableId) {
            return false;
        } else {
            setOnBackClick((Function0<Unit>) variable);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setOnNextClick(Function1<String, Unit> onNextClick) {
        this.mOnNextClick = onNextClick;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags, so a concurrent pass cannot drop it.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }

    @Override
    public void setOnContactClick(Function0<Unit> onContactClick) {
        this.mOnContactClick = onContactClick;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    public void setOnBackClick(Function0<Unit> onBackClick) {
        this.mOnBackClick = onBackClick;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing in one locked step means that a setter running mid-pass marks a
            // bit for the next pass instead of having it wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only bit 8 attaches listeners. For example, after setOnNextClick alone the flags are 1
        // and 1 & 8 is 0, so nothing is re-attached, yet the next click still sees the new lambda.
        if ((dirtyFlags & 8) != 0) {
            this.tagChip.setOnClickListener(this.mCallback39);
            this.iconImage.setOnClickListener(this.mCallback37);
            this.contactButton.setOnClickListener(this.mCallback38);
        }
    }

    @Override // callback.ClickHandler
    public final void _internalCallbackOnClick(int sourceId, View view) {
        if (sourceId == 1) {
            Function0<Unit> onBackClick = this.mOnBackClick;
            if (onBackClick != null) {
                onBackClick.invoke();
            }
        } else if (sourceId == 2) {
            Function1<String, Unit> onNextClick = this.mOnNextClick;
            if (onNextClick != null) {
                // The text is read at click time; if the EditText or its text is null, onNextClick
                // is not invoked.
                EditText editText = this.inputText;
                if (editText != null) {
                    editText.getText();
                    if (editText.getText() != null) {
                        editText.getText().toString();
                        onNextClick.invoke(editText.getText().toString());
                    }
                }
            }
        } else if (sourceId == 3) {
            Function0<Unit> onContactClick = this.mOnContactClick;
            if (onContactClick != null) {
                onContactClick.invoke();
            }
        }
    }
}
