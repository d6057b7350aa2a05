/*
 * Wires a tap on the root layout to an optional Kotlin callback. setOnViewJobsViewClick (variable
 * id 251) stores the callback and sets dirty bit 0x1. executeBindings acts only on the full-rebind
 * bit 0x2, where it attaches one ClickListener to rootLayout. On a tap, _internalCallbackOnClick
 * invokes the callback held at that moment, or does nothing if none is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewJobsBindingImpl extends ViewJobsBinding implements app.listeners.ClickCallback {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Four views are placed by id in slots 1 to 4; slot 0 is the root.
        sViewsWithIds.put(2131362957, 1);
        sViewsWithIds.put(2131364045, 2);
        sViewsWithIds.put(2131364043, 3);
        sViewsWithIds.put(2131364064, 4);
    }
    // listeners
    @Nullable
    public final app.listeners.ClickListener mCallback3;
    // long start at 0xffffffffffffffffL
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ViewJobsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ViewJobsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new app.listeners.ClickListener(this, 1);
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
            // 0x2 is the full-rebind bit, replacing the all-ones start value.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 251 is accepted; any other id returns false.
        if (251 == variableId) {
            setOnViewJobsViewClick((Function0<Unit>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnViewJobsViewClick(@Nullable Function0<Unit> OnViewJobsViewClick) {
        this.mOnViewJobsViewClick = OnViewJobsViewClick;
        synchronized (this) {
            // Sets 0x1 and requests a rebind, yet no view changes. The listener already on
            // rootLayout reads mOnViewJobsViewClick at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // OnViewJobsViewClick
        Function0<Unit> OnViewJobsViewClick = mOnViewJobsViewClick;
        // OnViewJobsViewClick != null
        boolean OnViewJobsViewClickJavaLangObjectNull = false;

        // Reading the field once into a local keeps the null check and the call on the same value.
        OnViewJobsViewClickJavaLangObjectNull = (OnViewJobsViewClick) != (null);
        if (OnViewJobsViewClickJavaLangObjectNull) {

            OnViewJobsViewClick.invoke();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so the listener is attached. After only
        // setOnViewJobsViewClick they are 0x1, and 0x1 & 0x2 = 0, so nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(mCallback3);
        }
    }
}
