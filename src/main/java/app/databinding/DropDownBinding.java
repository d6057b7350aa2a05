/*
 * Binds a title string and a click action onto a layout made of a title text view and a spinner
 * view. Each setter stores its value, sets a bit in mDirtyFlags, notifies observers and requests a
 * rebind. executeBindings later takes and clears the flags under the lock and updates only the
 * views whose bits are set. Clicks on the spinner go through mCallback4 to
 * _internalCallbackOnClick, which reads clickAction at click time.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DropDownBinding extends app.databinding.TitleSpinnerBinding implements app.listeners.ClickCallback {
    public java.lang.String mTitle;

    /**
     * Bit 0x1 marks a title change, 0x4 a new click action and 0x8 a full rebind, so the value 8
     * from invalidateAll forces every view update.
     */
    public long mDirtyFlags = -1L;
    public final app.listeners.ClickListener mCallback4;

    public DropDownBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots are mapped: 0 is the root LinearLayout, 1 the title text view and 2 the
        // spinner, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private DropDownBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]
        );
        this.titleView.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.spinner.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new app.listeners.ClickListener(this, 1);
        // This runs last so that the listener already exists when the first full pass attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // Stays true only for the three ids handled below; any other id returns false.
            boolean variableSet = true;
        if (290 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (42 == variableId) {
            setHint((java.lang.String) variable);
        }
        else if (133 == variableId) {
            setOnDropDownClick((Function0<Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // The hint is not bound in this layout.
    @Override
    public void setHint(java.lang.String hint) {
    }

    public void setOnDropDownClick(Function0<Unit> onDropDownClick) {
        this.clickAction = onDropDownClick;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public void setTitle(java.lang.String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(290);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title is read after the lock is released, so a setTitle that lands after the flags
        // were cleared sets its bit again and gets a later pass of its own.
        java.lang.String title = mTitle;

        // Mask 0x9 matches a title change (0x1) or a full rebind (0x8). For example, flags of 0x4
        // alone skip the text update, while flags of 0x8 from invalidateAll set the text even when
        // mTitle is still null.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is attached once, on a full rebind. The 0x4 bit needs no work here,
            // because the click reads clickAction when it fires.
            this.spinner.setOnClickListener(mCallback4);
        }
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
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean clickActionJavaLangObjectNull = false;
        Function0<Unit> clickAction = this.clickAction;

        // With no action set, a click does nothing.
        clickActionJavaLangObjectNull = (clickAction) != (null);
        if (clickActionJavaLangObjectNull) {
            clickAction.invoke();
        }
    }
}
