/*
 * Binds a search and sort bar from a 17-slot bindings array and adds two fields of its own for the
 * clear container and the back icon. Four views route their clicks through ClickListener objects,
 * each carrying a source id, back into _internalCallbackOnClick. That method then invokes
 * whichever Kotlin callback is stored at click time. The two callback setters store the value in a
 * superclass field, set a dirty bit, notify observers and request a rebind. executeBindings only
 * attaches the click listeners, and only when the full-invalidation bit 0x8 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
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
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FilterSortBinding extends SearchBarBinding implements ClickCallback  {
    /**
     * Refers to the same object passed to the superclass from bindings[13]; backIcon below
     * likewise refers to bindings[14].
     */
    public final ConstraintLayout clear;
    public final ImageView backIcon;
    /**
     * Covers array indices 5 to 16; indices 0 to 4 are found through binding tags, and no includes
     * are passed to mapBindings.
     */
    public static final SparseIntArray VIEW_ID_MAPPING = new SparseIntArray();
    /**
     * With all bits set, the binding reports pending work until the constructor's invalidateAll
     * sets the mask to 0x8.
     */
    public long mDirtyFlags = -1L;
    /**
     * Each ClickListener is created once and passes its source id back to
     * _internalCallbackOnClick: 3 for the search icon, 1 for back, 4 for clear and 2 for the sort
     * icon.
     */
    public final ClickListener searchIconClickCallback;
    public final ClickListener backClickCallback;
    public final ClickListener clearClickCallback;
    public final ClickListener resetClickCallback;

    static {
        VIEW_ID_MAPPING.put(2131362689, 5);
        VIEW_ID_MAPPING.put(2131362215, 6);
        VIEW_ID_MAPPING.put(2131362747, 7);
        VIEW_ID_MAPPING.put(2131362531, 8);
        VIEW_ID_MAPPING.put(2131363564, 9);
        VIEW_ID_MAPPING.put(2131362612, 10);
        VIEW_ID_MAPPING.put(2131362981, 11);
        VIEW_ID_MAPPING.put(2131362982, 12);
        VIEW_ID_MAPPING.put(2131362654, 13);
        VIEW_ID_MAPPING.put(2131362656, 14);
        VIEW_ID_MAPPING.put(2131362657, 15);
        VIEW_ID_MAPPING.put(2131363429, 16);
    }

    public FilterSortBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The number 17 is the bindings array size and must cover the highest index used, 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, VIEW_ID_MAPPING));
    }

    private FilterSortBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Local field count 0 means no observable is watched, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
        , (ImageView) bindings[1], (CardView) bindings[6], (ConstraintLayout) bindings[0]
        , (TextView) bindings[8], (EditText) bindings[10], (ConstraintLayout) bindings[13]
        , (ImageView) bindings[14], (TextView) bindings[15], (ImageView) bindings[5]
        , (TextView) bindings[7], (ImageView) bindings[11], (ImageView) bindings[12]
        , (RecyclerView) bindings[16], (ConstraintLayout) bindings[9], (ImageView) bindings[4]
        , (TextView) bindings[2], (TextView) bindings[3]);
        this.clear = (ConstraintLayout) bindings[13];
        this.backIcon = (ImageView) bindings[14];
        this.backIcon.setTag(null);
        this.sortIcon.setTag(null);
        this.clear.setTag(null);
        this.searchInput.setTag(null);
        this.searchIcon.setTag(null);
        setRootTag(root);
        // The listeners must exist before the first executeBindings, which the invalidateAll call
        // below schedules, because that pass attaches them to the views.
        searchIconClickCallback = new ClickListener(this, 3);
        backClickCallback = new ClickListener(this, 1);
        clearClickCallback = new ClickListener(this, 4);
        resetClickCallback = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies above the setter bits 0x1 and 0x4 and is the only bit that
                // executeBindings tests.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on generated variable ids; an unlisted id leaves variableSet false, so the
        // caller learns the variable is not declared here.
        if (234 == variableId) {
            setOnSortClick((Function0<Unit>) variable);
        }
        else if (282 == variableId) {
            setStateName((String) variable);
        }
        else if (97 == variableId) {
            setOnBackClick((Function0<Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnSortClick(@Nullable Function0<Unit> OnSortClick) {
        // The new callback takes effect on the next click without any view update, because the
        // click path reads this field when the click happens.
        this.onSortClick = OnSortClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The binding is Observable, so notifyPropertyChanged with the variable's id informs
        // registered property callbacks before the rebind is queued.
        notifyPropertyChanged(234);
        super.requestRebind();
    }
    public void setStateName(@Nullable String StateName) {
    }
    @Override
    public void setOnBackClick(@Nullable Function0<Unit> OnBackClick) {
        this.onBackClick = OnBackClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notice never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock; the work then uses the copy, so a
            // setter running meanwhile leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation. For example, after only
        // setOnBackClick the mask is 0x4, so this block is skipped.
        if ((dirtyFlags & 0x8L) != 0) {
            this.backIcon.setOnClickListener(backClickCallback);
            this.clear.setOnClickListener(clearClickCallback);
            this.sortIcon.setOnClickListener(resetClickCallback);
            this.searchIcon.setOnClickListener(searchIconClickCallback);
        }
    }

    // Source 1 is the back icon; sources 2 to 4 all trigger the sort action.
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case copies the field into a local before the null check, so a setter clearing it
        // in between cannot cause a NullPointerException; a null callback means the click is
        // ignored, and an unknown id does nothing.
        switch(sourceId) {
            case 1: {
                Function0<Unit> onBackClick = this.onBackClick;
                if (onBackClick != null) {
                    onBackClick.invoke();
                }
                break;
            }
            case 2: {
                Function0<Unit> onSortClick = this.onSortClick;
                if (onSortClick != null) {
                    onSortClick.invoke();
                }
                break;
            }
            case 3: {
                Function0<Unit> onSortClick = this.onSortClick;
                if (onSortClick != null) {
                    onSortClick.invoke();
                }
                break;
            }
            case 4: {
                Function0<Unit> onSortClick = this.onSortClick;
                if (onSortClick != null) {
                    onSortClick.invoke();
                }
                break;
            }
        }
    }
}
