/*
 * Binds a card list header that has a back button and three views that all run the same sort
 * callback. The two callbacks live in fields declared here. Their setters set dirty bits 0 and 1,
 * which executeBindings never tests, so only invalidateAll's bit 2 attaches the four
 * ClickListeners. Each click reads the current callback field, so swapping a callback takes effect
 * on the next click without a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;
import in.gov.norbelix.negd.g2c.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@SuppressWarnings("unchecked")
public final class DocumentSortBinding extends CardListBinding implements ClickCallback {
    /**
     * text3 and button refer to slots 3 and 4, which are also passed to the CardListBinding
     * constructor. This class clears their tags and attaches listeners through these fields.
     */
    public final TextView text3;
    public final ImageView button;
    public Function0<Unit> mOnBackClick;
    public Function0<Unit> mOnSortClick;

    /**
     * Slots 5 to 10 are found by id. Slots 0 to 4 hold the root and the views whose tags this
     * binding clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cardView, 5);
        sViewsWithIds.put(R.id.filter, 6);
        sViewsWithIds.put(R.id.text, 7);
        sViewsWithIds.put(R.id.button2, 8);
        sViewsWithIds.put(R.id.btn2Text, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
    }
    // variables
    public final ClickListener mCallback9;
    public final ClickListener mCallback8;
    public final ClickListener mCallback10;
    public final ClickListener mCallback11;

    // dirty flag
    public long mDirtyFlags = -1L;

    public DocumentSortBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers slots 0 through 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private DocumentSortBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (CardView) bindings[5]
            , (TextView) bindings[7]
            , (ImageView) bindings[9]
            , (TextView) bindings[8]
            , (RecyclerView) bindings[10]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.text3 = (TextView) bindings[3];
        this.button = (ImageView) bindings[4];
        this.button.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.firstIcon.setTag(null);
        this.firstText.setTag(null);
        this.text3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new ClickListener(this, 1);
        mCallback8 = new ClickListener(this, 3);
        mCallback10 = new ClickListener(this, 4);
        mCallback11 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the full-rebind bit. The -1 initial value is overwritten here during
                // construction.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 234 and 97 go to the sort and back setters, and each setter notifies the same id.
        // Any other id returns false.
        if (234 == variableId) {
            setOnSortClick((Function0<Unit>) variable);
        }
        else if (97 == variableId) {
            setOnBackClick((Function0<Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnSortClick(@Nullable Function0<Unit> OnSortClick) {
        this.mOnSortClick = OnSortClick;
        synchronized(this) {
            // Example: setOnSortClick sets the word to 0x1, and 0x1 & 0x4 is 0, so executeBindings
            // attaches nothing. The click handler simply reads the new mOnSortClick.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(234);
        super.requestRebind();
    }
    public void setOnBackClick(@Nullable Function0<Unit> OnBackClick) {
        this.mOnBackClick = OnBackClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        if ((dirtyFlags & 0x4L) != 0) {
            // All four listeners are attached together, and only when bit 2 is set: on the first
            // bind or after invalidateAll.
            this.button.setOnClickListener(mCallback9);
            this.firstIcon.setOnClickListener(mCallback10);
            this.firstText.setOnClickListener(mCallback11);
            this.text3.setOnClickListener(mCallback8);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Cases 2, 3 and 4 do the same thing, so firstText, text3 and firstIcon are three tap
        // targets for one sort action. A null callback makes any of them do nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                Function0<Unit> OnBackClick = mOnBackClick;
                if (OnBackClick != null) {
                    OnBackClick.invoke();
                }
                break;
            }
            case 2: {
                Function0<Unit> OnSortClick = mOnSortClick;
                if (OnSortClick != null) {
                    OnSortClick.invoke();
                }
                break;
            }
            case 3: {
                Function0<Unit> OnSortClick1 = mOnSortClick;
                if (OnSortClick1 != null) {
                    OnSortClick1.invoke();
                }
                break;
            }
            case 4: {
                Function0<Unit> OnSortClick2 = mOnSortClick;
                if (OnSortClick2 != null) {
                    OnSortClick2.invoke();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): onSortClick
        flag 1 (0x2L): onBackClick
        flag 2 (0x4L): null
    flag mapping end*/
}
