/*
 * Binds a passcode screen with a back button, an icon, a title text and a PassCodeView inside a
 * root layout. A ClickListener created with source id 1 is attached to the back button on the
 * first binding pass. It routes clicks to _internalCallbackOnClick, which invokes the back
 * callback stored at the moment of the click. setVariable accepts a back-click callback (id 97)
 * and a submit-click callback (id 238); setOnBackClick stores its value, sets bit 0x1 and requests
 * a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;

import com.just.agentweb.R;

import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.PassCodeView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PassCodeViewBinding extends PassCodeBinding implements ClickCallback {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(2131364185, 3);
        sViewsWithIds.put(2131363318, 4);
    }
    public final ClickListener mCallback1;

    public PassCodeViewBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root and 1 the back button, both found by tag, while 2 to 4 come
        // from the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private PassCodeViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (PassCodeView) bindings[4]
            , (TextView) bindings[3]);
        this.backButton.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit and the only one executeBindings tests.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (97 == variableId) {
            setOnBackClick((Function0<Unit>) variable);
        }
        else if (238 == variableId) {
            setOnSubmitClick((Function0<Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnBackClick(Function0<Unit> OnBackClick) {
        this.backClickListener = OnBackClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    public void setOnSubmitClick(Function0<Unit> OnSubmitClick) {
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
        // The listener is attached only after an invalidation; later back-callback changes still
        // take effect, because the click handler reads the field on every click.
        if ((dirtyFlags & 0x4L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        Function0<Unit> backClickListener = this.backClickListener;
        // A null callback makes the click do nothing; sourceId is not checked, since this binding
        // creates a single listener.
        if (backClickListener != null) {
            backClickListener.invoke();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
