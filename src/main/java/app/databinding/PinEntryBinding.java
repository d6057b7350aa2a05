/*
 * Concrete data binding for the MPIN entry screen. It finds the layout's views, passes them to
 * MpinBinding2, and routes taps on the back icon, the next button and the two visibility icons to
 * Kotlin callbacks. Setters store a callback, set a dirty bit and request a rebind;
 * executeBindings attaches the click listeners only when the bit set by invalidateAll is present.
 * _internalCallbackOnClick reads the callback fields at tap time, so a new callback works on the
 * next tap without reattaching anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;
import in.gov.norbelix.negd.g2c.kotlin.utils.widgets.CustomPinBoxEditText;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PinEntryBinding extends MpinBinding2 implements ClickCallback {
    public Function0<Unit> mOnBackClick;
    public Function0<Unit> mOnConfirmMpinVisibilityIconClick;
    public Function0<Unit> mOnMpinVisibilityIconClick;
    public Function0<Unit> mOnNextClick;

    /**
     * Maps view ids to slots in the 17-entry array that mapBindings fills. Only slots 5 to 16 are
     * listed here; slots 0 to 4 are not.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131364157, 5);
        sViewsWithIds.put(2131364045, 6);
        sViewsWithIds.put(2131363920, 7);
        sViewsWithIds.put(2131363951, 8);
        sViewsWithIds.put(2131363478, 9);
        sViewsWithIds.put(2131362590, 10);
        sViewsWithIds.put(2131362406, 11);
        sViewsWithIds.put(2131363472, 12);
        sViewsWithIds.put(2131362381, 13);
        sViewsWithIds.put(2131362405, 14);
        sViewsWithIds.put(2131362424, 15);
        sViewsWithIds.put(2131362230, 16);
    }
    public final ClickListener mCallback2;
    public final ClickListener mCallback4;
    public final ClickListener mCallback3;
    public final ClickListener mCallback1;

    public PinEntryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private PinEntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type MpinBinding2 expects at that argument position. The 0
        // tells the base class there are no observable local fields, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[4]
            , (MaterialCheckBox) bindings[16]
            , (TextView) bindings[13]
            , (RelativeLayout) bindings[0]
            , (CustomPinBoxEditText) bindings[14]
            , (CustomPinBoxEditText) bindings[11]
            , (MaterialCardView) bindings[15]
            , (TextView) bindings[10]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (ImageView) bindings[5]
            );
        // Clears the tags of the five views that are now held in fields; setRootTag then links the
        // root view to this binding.
        this.nextButton.setTag(null);
        this.mpinLayout.setTag(null);
        this.backIcon.setTag(null);
        this.confirmMpinVisibilityIcon.setTag(null);
        this.mpinVisibilityIcon.setTag(null);
        setRootTag(root);
        // Field names and source ids differ. mCallback2 carries id 4 and goes on nextButton, and
        // mCallback4 carries id 2 and goes on mpinVisibilityIcon. mCallback1 and mCallback3 keep
        // ids 1 and 3 for the back and confirm icons. The id is what _internalCallbackOnClick
        // switches on.
        mCallback2 = new ClickListener(this, 4);
        mCallback4 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        // Runs after the field initializer has set every dirty bit, and replaces them with just
        // the listener bit 0x10, so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending callback bits are cleared;
                // executeBindings reads only bit 0x10.
                mDirtyFlags = 0x10L;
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
        // The ids are the same ones the setters pass to notifyPropertyChanged. An unknown id
        // returns false and changes nothing, and a non-null value that is not a Function0 throws
        // ClassCastException at the cast.
        boolean variableSet = true;
            if (97 == variableId) {
                setOnBackClick((Function0<Unit>) variable);
            }
            else if (181 == variableId) {
                setOnMpinVisibilityIconClick((Function0<Unit>) variable);
            }
            else if (116 == variableId) {
                setOnConfirmMpinVisibilityIconClick((Function0<Unit>) variable);
            }
            else if (183 == variableId) {
                setOnNextClick((Function0<Unit>) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setOnBackClick(Function0<Unit> OnBackClick) {
        // Stores the callback before marking bit 0x1 and notifying, so observers and the next tap
        // see the new value. That bit alone makes executeBindings touch no view.
        this.mOnBackClick = OnBackClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setOnMpinVisibilityIconClick(Function0<Unit> OnMpinVisibilityIconClick) {
        this.mOnMpinVisibilityIconClick = OnMpinVisibilityIconClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }
    @Override
    public void setOnConfirmMpinVisibilityIconClick(Function0<Unit> OnConfirmMpinVisibilityIconClick) {
        this.mOnConfirmMpinVisibilityIconClick = OnConfirmMpinVisibilityIconClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    @Override
    public void setOnNextClick(Function0<Unit> OnNextClick) {
        this.mOnNextClick = OnNextClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(183);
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
            // Copies and clears the flags under the lock, so a setter running during the bind
            // marks its bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x10, so listeners are attached on the first bind and after any
        // later invalidateAll; a setter call alone does not reattach them.
        if ((dirtyFlags & 0x10L) != 0) {
            this.nextButton.setOnClickListener(mCallback2);
            this.backIcon.setOnClickListener(mCallback1);
            this.confirmMpinVisibilityIcon.setOnClickListener(mCallback3);
            this.mpinVisibilityIcon.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads each callback field once into a local, so the null check and the invoke use the
        // same value.
        Function0<Unit> OnMpinVisibilityIconClick = mOnMpinVisibilityIconClick;
        Function0<Unit> OnConfirmMpinVisibilityIconClick = mOnConfirmMpinVisibilityIconClick;
        Function0<Unit> OnBackClick = mOnBackClick;
        Function0<Unit> OnNextClick = mOnNextClick;


        // For example, a tap on nextButton arrives with id 4 and runs OnNextClick if it is set. A
        // null callback or an unlisted id does nothing.
        switch(sourceId) {
            case 1: {
                if (OnBackClick != null) {
                    OnBackClick.invoke();
                }
                break;
            }
            case 4: {
                if (OnNextClick != null) {
                    OnNextClick.invoke();
                }
                break;
            }
            case 2: {
                if (OnMpinVisibilityIconClick != null) {
                    OnMpinVisibilityIconClick.invoke();
                }
                break;
            }
            case 3: {
                if (OnConfirmMpinVisibilityIconClick != null) {
                    OnConfirmMpinVisibilityIconClick.invoke();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onBackClick
        flag 1 (0x2L): onMpinVisibilityIconClick
        flag 2 (0x4L): onConfirmMpinVisibilityIconClick
        flag 3 (0x8L): onNextClick
        flag 4 (0x10L): click listeners
    flag mapping end*/
}
