/*
 * Binds a two-action form layout in which a back icon and a next chip forward their clicks to
 * Kotlin callbacks stored by setOnBackClick and setOnNextClick. The constructor maps the views,
 * creates one ClickListener per action and schedules a full bind. executeBindings attaches the
 * listeners only on that full bind. Each click reads the current callback, so a later setter needs
 * no change to the views. mDirtyFlags is read and written under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;

import com.google.android.material.chip.Chip;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@SuppressWarnings("unchecked")
public final class EmailFormBinding extends NextBackBinding implements ClickCallback {

    /**
     * Bits: 0x1 means the back callback was set, 0x2 the next callback, and 0x4 a full rebind
     * requested by invalidateAll.
     */
    public long mDirtyFlags = -1;

    /**
     * Places views by id into slots 3 to 6 of the 7-slot bindings array. Slots 0 to 2 are not
     * listed here.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362215, 3);
        viewIdMap.put(2131363550, 4);
        viewIdMap.put(2131362589, 5);
        viewIdMap.put(2131362588, 6);
    }

    public EmailFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    // The views are mapped once and handed to the superclass
    private EmailFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(
                bindingComponent, root, 0,
                (ImageView) bindings[1],
                (CardView) bindings[3],
                (ConstraintLayout) bindings[0],
                (EditText) bindings[6],
                (TextView) bindings[5],
                (Chip) bindings[2],
                (TextView) bindings[4]
        );
        this.icon.setTag(null);
        this.container.setTag(null);
        this.chip.setTag(null);
        this.setRootTag(root);
        // Ids 1 and 2 select the back and next cases in _internalCallbackOnClick.
        this.backClickListener = new ClickListener(this, 1);
        this.nextClickListener = new ClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 triggers listener attachment, so replacing any earlier bits with it is
            // enough for a full pass.
            mDirtyFlags = 0x4L;
        }
        this.requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 97 maps to the back callback and 183 to the next callback, the same ids passed to
        // notifyPropertyChanged. Any other id returns false, and a value that is not a Function0
        // throws ClassCastException.
        boolean variableSet = true;
        if (97 == variableId) {
            setOnBackClick((Function0<Unit>) variable);
        } else if (183 == variableId) {
            setOnNextClick((Function0<Unit>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnBackClick(Function0<Unit> OnBackClick) {
        this.onBackClick = OnBackClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setOnNextClick(Function0<Unit> OnNextClick) {
        this.onNextClick = OnNextClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }

    // callbacks
    public final ClickListener backClickListener;
    public final ClickListener nextClickListener;

    /**
     * A click from the icon arrives with sourceId 1 and a click from the chip with 2. If the
     * matching callback is null, the click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // localize the value so it is more stable
        switch (sourceId) {
            case 1: {
                Function0<Unit> backClick = onBackClick;
                if (backClick != null) {
                    backClick.invoke();
                }
                break;
            }
            case 2: {
                Function0<Unit> nextClick = onNextClick;
                if (nextClick != null) {
                    nextClick.invoke();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: setOnNextClick alone leaves the flags at 0x2, and 0x2 & 0x4 is 0, so nothing is
        // reattached. On its next click the chip's existing listener still calls the new callback.
        if ((dirtyFlags & 0x4L) != 0) {
            this.icon.setOnClickListener(backClickListener);
            this.chip.setOnClickListener(nextClickListener);
        }
    }
}
