/*
 * Binds an onboarding form's back image and next chip to two callbacks held by the superclass.
 * Each setter stores its callback, sets a dirty bit and requests a rebind. executeBindings
 * attaches the two ClickListener objects only on a full invalidation, because each click looks up
 * the current callback in _internalCallbackOnClick at click time. A next click reads the input
 * field's text and passes it as a string to the next callback.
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
 * Wires the back image and the next chip to the mOnBackClick and mOnNextClick callbacks. Both
 * listeners share one ClickCallback and are told apart by their listener id.
 */
public final class ActionButtonsBinding extends OnboardingFormBinding implements ClickCallback {

    /**
     * Maps view ids to slots 3 to 7 of the array mapBindings fills. Slots 0 to 2 hold tagged views
     * whose tags the constructor clears.
     */
    public static final SparseIntArray viewIdIndexes;

    /**
     * Reports source id 2 to _internalCallbackOnClick, which routes it to mOnNextClick.
     */
    public final ClickListener nextClickListener;

    /**
     * Reports source id 1 to _internalCallbackOnClick, which routes it to mOnBackClick.
     */
    public final ClickListener backClickListener;
    /**
     * Bit 1 is mOnNextClick, bit 2 is mOnBackClick and bit 4 is a full invalidation. Starting at -1
     * forces the first pass.
     */
    public long dirtyFlags = -1L;

    public ActionButtonsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 8 views, which the private constructor hands to the
        // superclass by slot position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, (ViewDataBinding.IncludedLayouts) null, viewIdIndexes));
    }

    private ActionButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (ImageView) views[1], (CardView) views[3], (ConstraintLayout) views[0], (TextView) views[6], (EditText) views[7], (TextView) views[5], (ImageView) views[4], (Chip) views[2]);
        // Clears the binding tags that mapBindings used to locate these views.
        image.setTag(null);
        container.setTag(null);
        chip.setTag(null);
        setRootTag(root);
        // The listeners are created before invalidateAll, so they exist before any bind pass reads
        // them.
        nextClickListener = new ClickListener(this, 2);
        backClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setOnNextClick(Function1<String, Unit> Func) {
        this.mOnNextClick = Func;
        // The bit is set under the same lock that executeBindings takes for its snapshot, so a
        // change made during a pass is kept for the next one.
        synchronized (this) {
            dirtyFlags |= 1L;
        }

        // Notifies observers of property 183, the id that setVariable routes to this setter, then
        // schedules a bind pass.
        notifyPropertyChanged(183);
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
            // Assigning 4 replaces the per-callback bits, because bit 4 alone triggers all the
            // work in executeBindings.
            dirtyFlags = 4L;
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
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 183 and 97 go to the two callback setters. Any other id returns false.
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
    public void executeBindings() {
        long dirtyFlags = 0L;
        // Copies and clears the flags under the lock, so a setter that runs during this pass marks
        // a fresh pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Only a full invalidation reattaches the listeners. A callback change needs no work here
        // because the listeners read the callback when clicked.
        if ((dirtyFlags & 4L) != 0L) {
            image.setOnClickListener(backClickListener);
            chip.setOnClickListener(nextClickListener);
        }

    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1:
                Function0<Unit> backClick = this.mOnBackClick;
                if (backClick != null) {
                    backClick.invoke();
                }
                break;
            case 2:
                // A null mOnNextClick or a null input makes the click do nothing. Otherwise the
                // text as it stands at click time is sent, so "abc" typed in the field reaches the
                // callback as "abc".
                Function1<String, Unit> nextClick = this.mOnNextClick;
                if (nextClick != null) {
                    EditText editTextValue = this.input;
                    if (editTextValue != null) {
                        editTextValue.getText();
                        if (editTextValue.getText() != null) {
                            editTextValue.getText().toString();
                            // Passes the current input text to the next-click callback
                            nextClick.invoke(editTextValue.getText().toString());
                        }
                    }
                }
        }

    }

    static {
        // Fills the id-to-slot table once per class load, before any instance calls mapBindings.
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(2131362215, 3);
        viewIdIndexes.put(R.id.icon, 4);
        viewIdIndexes.put(2131362587, 5);
        viewIdIndexes.put(2131362472, 6);
        viewIdIndexes.put(2131362552, 7);
    }
}
