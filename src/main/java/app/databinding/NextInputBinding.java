/*
 * Concrete binding for a form with an EditText, emailInput, and two click targets. Setters for the
 * back and next actions store the handler, set a dirty bit and request a rebind. executeBindings
 * attaches the two listeners on a full invalidate. A click on the next target reads emailInput's
 * current text and passes it to nextHandler as a String.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.just.agentweb.R;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Two click targets. logoImage sends callback id 1, which runs backHandler. nextText sends id 2,
 * which runs nextHandler.
 */
public final class NextInputBinding extends SupportInputBinding implements ClickCallback {
    /**
     * Maps view ids to slots 3 to 8 of the bindings array; slots 0 to 2 come from binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ClickListener mboundView2Callback74;
    public final ClickListener mboundView3Callback73;
    /**
     * setOnNextClick sets bit 1, setOnBackClick sets bit 2 and invalidateAll sets bit 4; only bit
     * 4 makes executeBindings work.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362215, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(2131362587, 5);
        sViewsWithIds.put(2131362472, 6);
        sViewsWithIds.put(2131362575, 7);
        sViewsWithIds.put(2131362552, 8);
    }

    public NextInputBinding(DataBindingComponent dataBindingComponent, View view) {
        // 9 sizes the bindings array for indices 0 through 8.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, sViewsWithIds));
    }

    private NextInputBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Each cast must match the view's real type in the layout; a mismatched slot fails with
        // ClassCastException during construction.
        super(dataBindingComponent, view, 0, (ImageView) bindings[1], (CardView) bindings[3], (ConstraintLayout) bindings[0], (TextView) bindings[6], (EditText) bindings[8], (TextView) bindings[7], (TextView) bindings[5], (Chip) bindings[2], (TextView) bindings[4]);
        this.mDirtyFlags = -1;
        this.logoImage.setTag(null);
        this.rootLayout.setTag(null);
        this.chip.setTag(null);
        setRootTag(view);
        // Callback74 carries id 1 and is attached to logoImage; Callback73 carries id 2 and is
        // attached to chip.
        this.mboundView2Callback74 = new ClickListener(this, 1);
        this.mboundView3Callback73 = new ClickListener(this, 2);
        // Queues the first pass that attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // An assignment, not an OR; bits 1 and 2 never cause work anyway.
            this.mDirtyFlags = 4;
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
        // Id 183 expects a Function1<String, Unit> and id 97 a Function0<Unit>. Any other id
        // returns false and leaves state untouched.
        if (183 == variableId) {
            setOnNextClick((Function1<String, Unit>) variable);
            return true;
        } else if (97 != variableId) {
            return false;
        } else {
            setOnBackClick((Function0<Unit>) variable);
            return true;
        }
    }

    @Override
    public void setOnNextClick(Function1<String, Unit> onNextClick) {
        // Takes effect on the next click without rewiring, because the click path reads
        // nextHandler each time.
        this.nextHandler = onNextClick;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }

    @Override
    public void setOnBackClick(Function0<Unit> onBackClick) {
        // The back action applies immediately for the same reason.
        this.backHandler = onBackClick;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields exist, since the constructor passes a count of 0.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // sourceId is the id passed to ClickListener in the constructor.
        if (sourceId == 1) {
            Function0<Unit> onBackClick = this.backHandler;
            if (onBackClick != null) {
                onBackClick.invoke();
            }
        } else if (sourceId == 2) {
            Function1<String, Unit> onNextClick = this.nextHandler;
            if (onNextClick != null) {
                // Nothing is sent when no next handler is set, when emailInput is null or when its
                // text is null; otherwise typed text "abc" reaches the handler as the String
                // "abc".
                EditText editText = this.emailInput;
                if (editText != null) {
                    editText.getText();
                    if (editText.getText() != null) {
                        editText.getText().toString();
                        onNextClick.invoke(editText.getText().toString());
                    }
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing the flags under the lock means a setter that runs during this pass
            // schedules another pass instead of losing its bit.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only the full-invalidate bit attaches the two listeners.
        if ((dirtyFlags & 4) != 0) {
            this.logoImage.setOnClickListener(this.mboundView2Callback74);
            this.chip.setOnClickListener(this.mboundView3Callback73);
        }
    }
}
