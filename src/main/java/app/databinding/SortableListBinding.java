/*
 * Binds a list screen with a back icon and sort controls. mapBindings fills 19 slots from the id
 * table alone, with no included layouts, and the constructor passes them to SortListBinding. The
 * two setters store the back and sort callbacks. The one full pass attaches four click listeners
 * whose ids route clicks through _internalCallbackOnClick to those callbacks. Because the
 * callbacks are read at click time, later setter calls only mark bits and never need the listeners
 * attached again.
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
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SortableListBinding extends SortListBinding implements ClickCallback {
    /**
     * Slot 7, kept here and also handed to the superclass.
     */
    public final CardView cardView;
    public Function0<Unit> onBackClickListener;
    public Function0<Unit> onSortClickListener;

    public static final SparseIntArray sViewsWithIds;
    // 0x4 requests a full rebind; the lower bits mark changed variables
    public long mDirtyFlags = -1L;
    /**
     * The listener ids are 3 for the sort label, 1 for the back icon, 4 for the root layout and 2
     * for the sort value. Every id except 1 leads to the sort callback.
     */
    public final ClickListener mSortButtonCallback;
    public final ClickListener mBackIconCallback;
    public final ClickListener mFirstOptionCallback;
    public final ClickListener mSecondOptionCallback;

    static {
        // Views found by resource id fill slots 5 to 18; slots 0 to 4 come from the layout's
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362689, 5);
        sViewsWithIds.put(2131362896, 6);
        sViewsWithIds.put(2131362215, 7);
        sViewsWithIds.put(2131362747, 8);
        sViewsWithIds.put(2131362531, 9);
        sViewsWithIds.put(2131363564, 10);
        sViewsWithIds.put(2131362612, 11);
        sViewsWithIds.put(2131362981, 12);
        sViewsWithIds.put(2131362982, 13);
        sViewsWithIds.put(2131363719, 14);
        sViewsWithIds.put(2131362654, 15);
        sViewsWithIds.put(2131362656, 16);
        sViewsWithIds.put(2131362657, 17);
        sViewsWithIds.put(2131363429, 18);
    }

    public SortableListBinding(DataBindingComponent bindingComponent, View root) {
        // null means there is no include table, so every slot holds a view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private SortableListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (CardView) bindings[7]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[9]
                , (EditText) bindings[11]
                , (ConstraintLayout) bindings[15]
                , (ImageView) bindings[16]
                , (TextView) bindings[17]
                , (ImageView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (ImageView) bindings[12]
                , (ImageView) bindings[13]
                , (RecyclerView) bindings[18]
                , (ConstraintLayout) bindings[10]
                , (ImageView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (View) bindings[14]
        );
        this.cardView = (CardView) bindings[7];
        this.backIcon.setTag(null);
        this.cardView.setTag(null);
        this.rootLayout.setTag(null);
        this.sortValue.setTag(null);
        this.sortLabel.setTag(null);
        setRootTag(root);
        // listeners
        mSortButtonCallback = new ClickListener(this, 3);
        mBackIconCallback = new ClickListener(this, 1);
        mFirstOptionCallback = new ClickListener(this, 4);
        mSecondOptionCallback = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 marks a full rebind; 0x1 and 0x2 mark the sort and back setters.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no included bindings, the binding's own flags are the whole answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 234 sets the sort callback and 97 the back callback; any other id returns false.
        if (234 == variableId) {
            setOnSortClick((Function0<Unit>) variable);
        } else if (97 == variableId) {
            setOnBackClick((Function0<Unit>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnSortClick(Function0<Unit> OnSortClick) {
        this.onSortClickListener = OnSortClick;
        synchronized(this) {
            // Only the mask 0x4 is tested in executeBindings, so this bit does not re-wire any
            // view; the click reads the field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(234);
        super.requestRebind();
    }
    @Override
    public void setOnBackClick(Function0<Unit> OnBackClick) {
        this.onBackClickListener = OnBackClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The four listeners are attached once per full rebind, which happens at construction and
        // after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.backIcon.setOnClickListener(mBackIconCallback);
            this.rootLayout.setOnClickListener(mFirstOptionCallback);
            this.sortValue.setOnClickListener(mSecondOptionCallback);
            this.sortLabel.setOnClickListener(mSortButtonCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Cases 2, 3 and 4 all run the sort callback, so a click on the sort value, the sort label
        // or the root layout leads to the same action; case 1 runs back. A null callback makes the
        // click do nothing.
        switch(sourceId) {
            case 1: {
                Function0<Unit> onBackClickListener = this.onBackClickListener;
                if (onBackClickListener != null) {
                    onBackClickListener.invoke();
                }
                break;
            }
            case 2: {
                Function0<Unit> onSortClickListener = this.onSortClickListener;
                if (onSortClickListener != null) {
                    onSortClickListener.invoke();
                }
                break;
            }
            case 3: {
                Function0<Unit> onSortClickListener = this.onSortClickListener;
                if (onSortClickListener != null) {
                    onSortClickListener.invoke();
                }
                break;
            }
            case 4: {
                Function0<Unit> onSortClickListener = this.onSortClickListener;
                if (onSortClickListener != null) {
                    onSortClickListener.invoke();
                }
                break;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so there is nothing to record.
        return false;
    }
}
