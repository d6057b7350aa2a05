/*
 * Binds a yes/no prompt with two chips, a progress bar and a text view, and passes chip clicks to
 * Kotlin handlers. The constructor builds two click listeners, and executeBindings attaches them
 * to the chips only on a full rebind. Each setter stores a handler, sets a dirty bit, notifies the
 * property id and requests a rebind. Because _internalCallbackOnClick reads the handler fields
 * when a click happens, a new handler takes effect without attaching the listeners again.
 * mDirtyFlags is the shared state, and it is read and written under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;

import com.google.android.material.chip.Chip;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProgressChipBinding3 extends ConfirmDialogBinding2
    implements ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view ID to a slot for slots 3 to 5. Slots 0 to 2, the root and both chips, have no
     * key, and they are the views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        final SparseIntArray sparseArray;
        sparseArray = new SparseIntArray();
        sparseArray.put(2131363073, 3);
        sparseArray.put(2131362030, 4);
        sparseArray.put(2131364045, 5);
        sViewsWithIds = sparseArray;
    }
    /**
     * Has source id 1 and is attached to the no chip. mCallback2 has source id 2 and is attached
     * to the yes chip.
     */
    @NonNull
    public final ClickListener mCallback1;
    @NonNull
    public final ClickListener mCallback2;

    /**
     * Bits: 0x1 yes handler, 0x2 no handler, 0x4 full rebind. Only 0x4 selects any work, so a pass
     * started by a handler setter clears the flags and changes no view.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reached after invalidateAll, which the constructor calls, so the chips get their
        // listeners on the first pass.
        if ((dirtyFlags & 0x4L) != 0) {
                    this.noChip.setOnClickListener(mCallback1);
                    this.yesChip.setOnClickListener(mCallback2);
        }
    }
    public ProgressChipBinding3(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Six slots, 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProgressChipBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives all six slots, and slot 4 is cast only to View.
        super(bindingComponent, root, 0
        , (View) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (ProgressBar) bindings[3]
        , (Chip) bindings[1]
        , (TextView) bindings[5]
        , (Chip) bindings[2]
        );
        this.rootLayout.setTag(null);
        this.noChip.setTag(null);
        this.yesChip.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 are the cases of _internalCallbackOnClick: 1 runs the no handler and 2 the
        // yes handler. The listeners exist before invalidateAll, so the first pass attaches
        // listeners that are not null.
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit, replacing the all-ones value the field initializer left.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 255 sets the yes handler and 186 the no handler. A value that is not a Function0
            // fails the cast, and any other id returns false.
            if (255 == variableId) {
                    setOnYesClick((Function0<Unit>) variable);
            }
            else if (186 == variableId) {
                    setOnNoClick((Function0<Unit>) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }
    @Override
    public void setOnNoClick(@Nullable Function0<Unit> OnNoClick) {
        // Stores the handler and marks bit 0x2. No view needs updating.
        this.noClickHandler = OnNoClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setOnYesClick(@Nullable Function0<Unit> OnYesClick) {
        this.yesClickHandler = OnYesClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * A click with source id 2 runs the yes handler and a click with id 1 runs the no handler. A
     * null handler, or any other id, does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View viewClicked) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                Function0<Unit> yesClickHandler = this.yesClickHandler;
                boolean yesClickHandlerJavaLangObjectNull = false;

                yesClickHandlerJavaLangObjectNull = (yesClickHandler) != (null);
                if (yesClickHandlerJavaLangObjectNull) {
                    yesClickHandler.invoke();
                }

                break;
            }
            case 1: {
                // localize variables for thread safety
                Function0<Unit> noClickHandler = this.noClickHandler;
                boolean noClickHandlerJavaLangObjectNull = false;

                noClickHandlerJavaLangObjectNull = (noClickHandler) != (null);
                if (noClickHandlerJavaLangObjectNull) {
                    noClickHandler.invoke();
                }

                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
