/*
 * Connects a camera preview screen's back and flash image buttons to callbacks that take no
 * arguments. Each setter stores its callback, marks a dirty bit and requests a rebind. The rebind
 * pass attaches the two ClickListener objects only when the full-refresh bit is set. On a click,
 * _internalCallbackOnClick dispatches on the listener's source id and reads the current callback
 * field at that moment, so replacing a callback takes effect without reattaching listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScanPreviewBinding extends ScannerBinding implements ClickCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The preview and overlay views come from this table into slots 3 and 4. The two buttons
        // in slots 1 and 2 are found by their binding tags, which the constructor clears
        // afterwards.
        sViewsWithIds.put(2131363356, 3);
        sViewsWithIds.put(2131363547, 4);
    }

    // callbacks
    @androidx.annotation.Nullable
    public final ClickListener mCallback4;
    @androidx.annotation.Nullable
    public final ClickListener mCallback3;
    // dirty flag
    public long mDirtyFlags = -1L;

    public ScanPreviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ScanPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order here is slot order, 1 to 4: back button, flash button, preview, overlay.
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (androidx.camera.view.PreviewView) bindings[3]
                , (in.gov.norbelix.negd.g2c.utils.ScannerOverlay) bindings[4]
        );
        this.backButton.setTag(null);
        this.flashButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickListener(this, 2);
        // Source id 1 serves the back button and 2 the flash button; these are the ids the switch
        // in _internalCallbackOnClick matches.
        mCallback3 = new ClickListener(this, 1);
        // The listeners must exist before invalidateAll, since the first pass attaches them.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // mFlashClickListener
                Function0<Unit> flashClickListener = mFlashClickListener;
                // flashClickListener != null
                boolean flashClickListenerJavaLangObjectNull = (flashClickListener) != (null);
                // A null callback makes the click do nothing; the field is copied to a local
                // first, so the check and the call see the same value.
                if (flashClickListenerJavaLangObjectNull) {
                    flashClickListener.invoke();
                }
                break;
            }
            case 1: {
                // mBackClickListener
                Function0<Unit> backClickListener = mBackClickListener;
                // backClickListener != null
                boolean backClickListenerJavaLangObjectNull = (backClickListener) != (null);
                // Same guard as the flash case: with no back callback set, a click on the back
                // button does nothing.
                if (backClickListenerJavaLangObjectNull) {
                    backClickListener.invoke();
                }
                break;
            }
        }
    }

    @Override
    public void setOnFlashClick(@Nullable Function0<Unit> FlashClick) {
        this.mFlashClickListener = FlashClick;
        synchronized(this) {
            // Bit 0x2 is recorded, but executeBindings tests only 0x4; the click handler picks up
            // the new callback on its own.
            mDirtyFlags |= 0x2L;
        }
        // Raises the same id that setVariable routes to this setter.
        notifyPropertyChanged(144);
        super.requestRebind();
    }
    @Override
    public void setOnBackClick(@Nullable Function0<Unit> BackClick) {
        this.mBackClickListener = BackClick;
        synchronized(this) {
            // Bit 0x1 likewise only makes hasPendingBindings true; the listener already on the
            // back button reads the new field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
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
        // Ids 144 and 97 match the ids each setter raises; any other id returns false.
        if (144 == variableId) {
            setOnFlashClick((Function0<Unit>) variable);
        }
        else if (97 == variableId) {
            setOnBackClick((Function0<Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full refresh attaches listeners. For example, after setOnBackClick alone the
        // flags are 0x1, this test fails, and the listener already attached stays in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.backButton.setOnClickListener(mCallback3);
            this.flashButton.setOnClickListener(mCallback4);
        }
    }
    /* flag mapping
        flag 0 (0x1L): OnBackClick
        flag 1 (0x2L): OnFlashClick
        flag 2 (0x4L): null
    flag mapping end*/
}
