/*
 * Binds a card that shows passbook details and has a view button. setVariable accepts seven
 * variables; the view-passbook callback and the details object are stored with their own dirty
 * bits and property notifications. executeBindings attaches a click listener to the button only on
 * a full invalidation. No view is filled from the details. Instead, _internalCallbackOnClick
 * passes the current details object to the view-passbook callback when a callback is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.just.agentweb.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PassbookDetailsBinding extends PassbookBinding implements app.listeners.ClickCallback {
    /**
     * Public and not observable. setOnViewPassbookButtonClick writes it, and the click handler
     * reads it when a click arrives.
     */
    public Function1<Object, Unit> viewPassbookClickListener;

    @Nullable
    public static final android.util.SparseIntArray sViewIds;
    static {
        // These keys fill slots 2 to 9 of a ten-element array. Slot 0 is the CardView root and
        // slot 1 the button, which this map does not list.
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(R.id.container, 2);
        sViewIds.put(2131362300, 3);
        sViewIds.put(2131362943, 4);
        sViewIds.put(2131363054, 5);
        sViewIds.put(2131363949, 6);
        sViewIds.put(2131364037, 7);
        sViewIds.put(2131364230, 8);
        sViewIds.put(2131363980, 9);
    }
    // variables
    @Nullable
    public final app.listeners.ClickListener mCallback2;
    /**
     * Bit 0x4 is the view-passbook callback, 0x40 the details and 0x80 full invalidation.
     */
    public long mDirtyFlags = -1L;

    public PassbookDetailsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewIds));
    }

    private PassbookDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the superclass parameter order: slot 1, the button, goes first
        // and slot 0, the root card, goes fourth.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.viewButton.setTag(null);
        this.cardView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new app.listeners.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        // Seven ids are routed; any other id returns false, and a value of the wrong type fails
        // its cast. Id 58 takes a boxed Boolean, so null is accepted.
        if (202 == variableId) {
            setOnRefreshButtonClick((Function1<Object, Unit>) variable);
        }
        else if (124 == variableId) {
            setOnCopyClipboardButtonClick((Function0<Unit>) variable);
        }
        else if (253 == variableId) {
            setOnViewPassbookButtonClick((Function1<Object, Unit>) variable);
        }
        else if (58 == variableId) {
            setIsRefreshVisible((java.lang.Boolean) variable);
        }
        else if (100 == variableId) {
            setOnBalanceVisibilityIconClick((Function0<Unit>) variable);
        }
        else if (227 == variableId) {
            setOnShareButtonClick((Function0<Unit>) variable);
        }
        else if (257 == variableId) {
            setPassbookDetails((in.gov.norbelix.negd.g2c.kotlin.data.remote.model.epfo.EpfoPassbookDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnRefreshButtonClick(@Nullable Function1<Object, Unit> OnRefreshButtonClick) {
    }
    public void setOnCopyClipboardButtonClick(@Nullable Function0<Unit> OnCopyClipboardButtonClick) {
    }
    @Override
    public void setOnViewPassbookButtonClick(@Nullable Function1<Object, Unit> OnViewPassbookButtonClick) {
        // Setting the callback does not re-attach the click listener. The click path reads this
        // field on every click, so the new callback is used from the next click on.
        this.viewPassbookClickListener = OnViewPassbookButtonClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(253);
        super.requestRebind();
    }
    public void setIsRefreshVisible(@Nullable Boolean IsRefreshVisible) {
    }
    public void setOnBalanceVisibilityIconClick(@Nullable Function0<Unit> OnBalanceVisibilityIconClick) {
    }
    public void setOnShareButtonClick(@Nullable Function0<Unit> OnShareButtonClick) {
    }
    @Override
    public void setPassbookDetails(@Nullable in.gov.norbelix.negd.g2c.kotlin.data.remote.model.epfo.EpfoPassbookDetails PassbookDetails) {
        // The details are not written to any view. They are read only when the button is clicked
        // and are then passed to the callback.
        this.mPassbookDetails = PassbookDetails;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: after setPassbookDetails alone the flags are 0x40, which does not match 0x80,
        // so the pass changes no view.
        if ((dirtyFlags & 0x80L) != 0) {
            this.viewButton.setOnClickListener(mCallback2);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewPassbookClickListener != null
        boolean viewPassbookClickListenerJavaLangObjectNull1 = false;
        // viewPassbookClickListener
        Function1<Object, Unit> viewPassbookClickListener = this.viewPassbookClickListener;
        // mPassbookDetails
        in.gov.norbelix.negd.g2c.kotlin.data.remote.model.epfo.EpfoPassbookDetails mPassbookDetails = this.mPassbookDetails;

        // Both fields are read into locals first, so the check and the call use one callback. The
        // details may be null and are passed unchanged. With no callback set, the click is
        // ignored.
        viewPassbookClickListenerJavaLangObjectNull1 = (viewPassbookClickListener) != (null);
        if (viewPassbookClickListenerJavaLangObjectNull1) {
            viewPassbookClickListener.invoke(mPassbookDetails);
        }
    }
}
