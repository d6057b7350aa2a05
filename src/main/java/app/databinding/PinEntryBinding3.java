/*
 * Binds a PIN entry screen: eleven view slots with no includes, a PIN box input, a timer text and
 * two Kotlin click actions for back and next. The action setters, called directly or via
 * setVariable, store the function, set a dirty bit and request a rebind. After a full invalidate,
 * executeBindings attaches one ClickListener to the back button and one to the next button. Clicks
 * return through _internalCallbackOnClick, which looks up the stored action by source id when the
 * click happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;
import in.gov.norbelix.negd.g2c.kotlin.ui.base.TimerTextView;
import in.gov.norbelix.negd.g2c.kotlin.utils.widgets.CustomPinBoxEditText;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PinEntryBinding3 extends PinEntryBinding2 implements ClickCallback {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 3 to 10 are found by view id; slots 0 to 2 are not listed, so mapBindings finds
        // them by their binding tags.
        sViewsWithIds.put(2131364157, 3);
        sViewsWithIds.put(2131364045, 4);
        sViewsWithIds.put(2131363303, 5);
        sViewsWithIds.put(2131363979, 6);
        sViewsWithIds.put(2131363301, 7);
        sViewsWithIds.put(2131363809, 8);
        sViewsWithIds.put(2131362503, 9);
        sViewsWithIds.put(2131362207, 10);
    }

    // listeners
    @Nullable
    public final ClickListener mCallback1;
    /**
     * mCallback2 reports source id 2 to the next action and mCallback1 reports id 1 to the back
     * action.
     */
    @Nullable
    public final ClickListener mCallback2;
    // standard code that ViewDataBinding needs for its methods
    public long mDirtyFlags = -1;

    /**
     * No include table is passed because this layout has none.
     */
    public PinEntryBinding3(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 11 is total Views submitted in this binding. It is used in our case to process View in bindings
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private PinEntryBinding3(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root,
            final Object[] bindings) {
        // localFieldCount 0 means nothing is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0, (Chip) bindings[10], (ConstraintLayout) bindings[0], (TextView) bindings[9],
                (ImageView) bindings[1], (MaterialButton) bindings[2], (TextView) bindings[5],
                (CustomPinBoxEditText) bindings[7], (TimerTextView) bindings[8], (TextView) bindings[6],
                (TextView) bindings[4], (ImageView) bindings[3]);
        // Clears the binding tags on the three tag-located views.
        this.rootLayout.setTag(null);
        this.backButton.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        // Both listeners exist before invalidateAll schedules the pass that attaches them.
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        // Source 1 is the back button and source 2 is the next button; any other id does nothing.
        switch (sourceId) {
            case 1:
                // localize variables for thread safety
                // backListener
                final Function0<Unit> backListener = this.backListener;
                // backListener != null
                final boolean backListenerJavaLangObjectNull = backListener != null;


                // A null action makes the click a no-op.
                if (backListenerJavaLangObjectNull) {


                    backListener.invoke();
                }
                break;
            case 2:
                // localize variables for thread safety
                // nextListener
                final Function0<Unit> nextListener = this.nextListener;
                // nextListener != null
                final boolean nextListenerJavaLangObjectNull = nextListener != null;


                if (nextListenerJavaLangObjectNull) {


                    nextListener.invoke();
                }
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Read-and-clear under the lock, so a bit set by a concurrent setter is kept for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-invalidate bit 0x4 wires the buttons. The setter bits 0x1 and 0x2 need no
        // work here, since each action is read when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
            this.nextButton.setOnClickListener(mCallback2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports any dirty bit as pending; there is no child binding.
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
            // Replaces all bits with 0x4, the only bit executeBindings tests.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Nothing is observed, so no change is reported.
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setOnBackClick(@Nullable final Function0<Unit> OnBackClick) {
        // Sets bit 0x2; 97 is the id that setVariable routes here. The new action is used on the
        // next click even before a rebind.
        this.backListener = OnBackClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setOnNextClick(@Nullable final Function0<Unit> OnNextClick) {
        // Sets bit 0x1; 183 is the id that setVariable routes here.
        this.nextListener = OnNextClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Returns false for any id other than 183 or 97; a value of the wrong type fails with
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (183 == variableId) {
            setOnNextClick((Function0<Unit>) variable);
        } else if (97 == variableId) {
            setOnBackClick((Function0<Unit>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
