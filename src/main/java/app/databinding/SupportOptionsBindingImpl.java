/*
 * Binds the support options layout: it maps eleven views into SearchResultsBinding4 fields and
 * wires one click, on searchIcon, to the callback set through setOnCutClick. setOnCutClick stores
 * the callback in mOnRetryClick, sets bit 0x1 and requests a rebind. executeBindings attaches the
 * single listener only on a full rebind, bit 0x20. Because the click handler reads mOnRetryClick
 * when the click happens, a later setOnCutClick call takes effect without a rebind, and a click
 * before any callback is set does nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SupportOptionsBindingImpl extends SearchResultsBinding4 implements ClickCallback {

    /**
     * Slots 2 to 10 are found by id; slot 0 is the root container and slot 1 is searchIcon.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362030, 2);
        sViewsWithIds.put(2131364081, 3);
        sViewsWithIds.put(2131363564, 4);
        sViewsWithIds.put(2131362612, 5);
        sViewsWithIds.put(2131362982, 6);
        sViewsWithIds.put(2131363371, 7);
        sViewsWithIds.put(2131363253, 8);
        sViewsWithIds.put(2131363254, 9);
        sViewsWithIds.put(2131363433, 10);
    }
    
    // dirty bits: 0x1 onCutClick, 0x20 full rebind
    public long mDirtyFlags = -1L;
    /**
     * The only click listener, attached to searchIcon and created with id 1.
     */
    public final ClickListener mCallback11;
    
    public SupportOptionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private SupportOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed local fields.
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (EditText) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            , (ProgressBar) bindings[7]
            , (RecyclerView) bindings[10]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[3]
            );
        // Clears the binding tags of container, the root, and searchIcon, the two views not found
        // by id.
        this.container.setTag(null);
        this.searchIcon.setTag(null);
        setRootTag(root);
        // The listener is created before invalidateAll so the first pass can attach it.
        mCallback11 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the full-rebind bit; setOnCutClick's bit 0x1 is separate and is not
                // tested in executeBindings.
                mDirtyFlags = 0x20L;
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
        // Five ids are recognised here; any other id returns false.
        if (126 == variableId) {
            setOnCutClick((Function0<Unit>) variable);
        }
        else if (192 == variableId) {
            setOnPhoneSupportClick((Function0<Unit>) variable);
        }
        else if (161 == variableId) {
            setOnLiveChatClick((Function0<Unit>) variable);
        }
        else if (218 == variableId) {
            setOnSendFeedbackClick((Function0<Unit>) variable);
        }
        else if (137 == variableId) {
            setOnEmailSupportClick((Function0<Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnCutClick(Function0<Unit> OnCutClick) {
        // The action is stored in mOnRetryClick, the field the click callback reads.
        this.mOnRetryClick = OnCutClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under id 126.
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    public void setOnPhoneSupportClick(Function0<Unit> OnPhoneSupportClick) {
    }
    public void setOnLiveChatClick(Function0<Unit> OnLiveChatClick) {
    }
    public void setOnSendFeedbackClick(Function0<Unit> OnSendFeedbackClick) {
    }
    public void setOnEmailSupportClick(Function0<Unit> OnEmailSupportClick) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean onRetryClickJavaLangObjectNull = false;
        // sourceId is not checked: with one listener, every click runs the stored callback, which
        // is read once so a concurrent setter cannot null it after the check.
        Function0<Unit> mOnRetryClick = this.mOnRetryClick;
        onRetryClickJavaLangObjectNull = (mOnRetryClick) == (null);
        if (onRetryClickJavaLangObjectNull) {
            return;
        }
        mOnRetryClick.invoke();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are read and cleared under the lock in one step, so a setter running
            // meanwhile marks the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // searchIcon is the only view given a listener; each full rebind reattaches the same
            // instance.
            this.searchIcon.setOnClickListener(mCallback11);
        }
    }
}
