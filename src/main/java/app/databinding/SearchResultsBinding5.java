/*
 * Binds a layout with a text field, images, a progress bar and a recycler list by handing them to
 * CutListBinding. Its only behavior is a click on imageError that runs the cut handler.
 * setVariable accepts five handler ids, but only the cut handler is stored, and the other four
 * setters have empty bodies. The first pass, gated by bit 0x20 from invalidateAll, attaches the
 * listener, and each tap reads the handler stored at that moment.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SearchResultsBinding5 extends CutListBinding implements ClickCallback {

    /**
     * Slot numbers for the id-mapped views, with the root at slot 0.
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

    // OnClick Listener Binding
    public final ClickListener mCallback2;

    public SearchResultsBinding5(DataBindingComponent bindingComponent, View root) {
        // 11 slots, indexed 0 to 10, and no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private SearchResultsBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The views are passed in the base constructor's order, not slot
        // order.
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
        this.layoutRoot.setTag(null);
        // Mapping tags are cleared on the root and on imageError, which is the one view bound
        // here.
        this.imageError.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 1);
        // The listener, with source id 1, already exists, and this sets 0x20 so the first pass
        // attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 leads to view work, and any earlier 0x1 is replaced.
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
        // Five ids return true, but only 126 stores its value, and any other id returns false. A
        // value that is not a Function0 under these ids fails the cast.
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

    @Override
    public void setOnCutClick(Function0<Unit> OnCutClick) {
        // Stored first, so a tap right after this call uses the new handler before the scheduled
        // pass.
        this.mCutCallback = OnCutClick;
        synchronized(this) {
            // 0x1 is set, but executeBindings tests only 0x20, so the pass this schedules changes
            // no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    /**
     * The body is empty, so the value is accepted by setVariable but not kept, and the same holds
     * for the next three setters.
     */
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the first pass copies 0x20 and attaches mCallback2. A pass after setOnCutClick
        // alone copies 0x1 and does nothing.
        if ((dirtyFlags & 0x20L) != 0) {
            this.imageError.setOnClickListener(mCallback2);
        }
    }

    /**
     * sourceId and the clicked view are ignored because mCallback2 is the only listener.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // onCutClick
        Function0<Unit> onCutClick = mCutCallback;
        // onCutClick != null
        boolean onCutClickJavaLangObjectNull = false;

        // A null handler makes the tap do nothing.
        onCutClickJavaLangObjectNull = (onCutClick) != (null);
        if (onCutClickJavaLangObjectNull) {
            onCutClick.invoke();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onCutClick
        flag 5 (0x20L): null
    flag mapping end*/
}
