/*
 * Binds a drop-down field: a caption TextView that shows the title, a value TextView that shows
 * the hint and takes clicks, and a third TextView. The title, the hint and a click callback arrive
 * through setVariable or the setters. Each setter stores its value, sets a dirty bit and schedules
 * a rebind. The click listener is attached only on a full invalidation. _internalCallbackOnClick
 * reads the callback field each time it runs, so a later callback change takes effect without
 * re-attaching.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemDropDownBinding extends DropDownFieldBinding implements app.listeners.ClickCallback {

    @Nullable
    public static final android.util.SparseIntArray sViewIds;
    static {
        // Only slot 3 comes from this map. Slots 1 and 2 are the caption and value views, and slot
        // 0 is the LinearLayout root.
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(2131362593, 3);
    }
    /**
     * Built with this binding and source id 1 before invalidateAll, so it already exists when
     * executeBindings first attaches it.
     */
    @Nullable
    public final app.listeners.ClickListener mCallback1;
    /**
     * Bit 0x1 is the title, 0x2 the hint, 0x4 the click callback and 0x8 full invalidation.
     */
    public long mDirtyFlags = -1L;

    public ItemDropDownBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewIds));
    }

    private ItemDropDownBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.captionView.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.listeners.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A value of the wrong type fails its cast.
        if (290 == variableId) {
            setTitle((String) variable);
        }
        else if (42 == variableId) {
            setHint((String) variable);
        }
        else if (133 == variableId) {
            setOnDropDownClick((Function0<Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitleText = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(290);
        super.requestRebind();
    }
    public void setHint(@Nullable String Hint) {
        this.mHintText = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public void setOnDropDownClick(@Nullable Function0<Unit> OnDropDownClick) {
        this.mDropDownClickListener = OnDropDownClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mTitleText = this.mTitleText;
        java.lang.String mHintText = this.mHintText;
        // Example: setHint alone leaves the flags at 0x2. Masking with 0xa gives a non-zero
        // result, while 0x8 and 0x9 give zero, so only the hint is updated.
        if ((dirtyFlags & 0xaL) != 0) {
            this.valueView.setHint(mHintText);
        }
        // Only a full invalidation attaches the listener. Bit 0x4 needs no re-attach, because the
        // callback field is read on each click.
        if ((dirtyFlags & 0x8L) != 0) {
            this.valueView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.captionView, mTitleText);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mDropDownClickListener != null
        boolean dropDownClickListenerJavaLangObjectNull = false;
        // mDropDownClickListener
        Function0<Unit> mDropDownClickListener = this.mDropDownClickListener;

        // The field is read once into a local, so the null check and the call use the same
        // reference. With no callback set, the click does nothing; sourceId and the view are not
        // used.
        dropDownClickListenerJavaLangObjectNull = (mDropDownClickListener) != (null);
        if (dropDownClickListenerJavaLangObjectNull) {
            mDropDownClickListener.invoke();
        }
    }
}
