/*
 * Binds a layout made of an app bar, a back button, a ProgressBar, a text view and a RecyclerView,
 * and sends back-button taps to a Kotlin function that the caller sets. The constructor maps the
 * root's views into five slots, passes them to the superclass and schedules a first rebind.
 * setOnBackClick stores the function and marks it dirty. executeBindings clears the flags and
 * attaches the shared click listener on a full rebind. Taps reach _internalCallbackOnClick, which
 * calls whatever function is stored at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;
import in.gov.norbelix.negd.g2c.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@SuppressWarnings("unchecked")
public final class CalculatorFaqSheetDialogBinding extends ListWithBackBinding implements ClickCallback {


    /**
     * Maps view ids under the root to slots in the bindings array. Slots 0 and 1 are not in this
     * table; they come from the root's tagged views, and the constructor clears those tags
     * afterwards.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.tvSelectTitle, 3);
        sViewsWithIds.put(R.id.list_1_item, 4);
    }
    /**
     * Created with this binding as its ClickCallback and with source id 1.
     * _internalCallbackOnClick ignores the source id.
     */
    public final ClickListener backClickCallback;

    public CalculatorFaqSheetDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the slot count: indexes 0 to 4 cover the two tagged views and the three
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private CalculatorFaqSheetDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.appBar.setTag(null);
        this.backButton.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the listener already exists when the first
        // executeBindings attaches it.
        backClickCallback = new ClickListener(this, 1);
        // Sets only the full-rebind bit 0x2 and requests a rebind, so the first bind pass attaches
        // the back listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags, so a pending 0x1 is dropped. executeBindings
                // only tests 0x2, so this changes nothing.
                mDirtyFlags = 0x2L;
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
        // Any other id leaves the state untouched and returns false.
        if (97 == variableId) {
            setOnBackClick((Function0<Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnBackClick(@Nullable Function0<Unit> OnBackClick) {
        // The field is read at tap time, so a new function takes effect on the next click even
        // though executeBindings does nothing for bit 0x1.
        this.mOnBackClick = OnBackClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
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
        // The click listener is attached only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(backClickCallback);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once so a concurrent change cannot null it between check and call
        Function0<Unit> onBackClick = mOnBackClick;

        if (onBackClick != null) {
            onBackClick.invoke();
        }
    }
    // 0x1: onBackClick changed, 0x2: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
