/*
 * Binds a search bar's view visibility to two boolean variables. setIsMicVisible and
 * setIsSearchVisible store their flag and mark a dirty bit. executeBindings turns each flag into
 * VISIBLE or GONE. It applies the mic value to mboundView2 and searchButton, and the search value
 * to closeButton.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public final class SearchBarBinding3 extends SearchBarBinding2  {
    /**
     * Latest values from the setters, read by executeBindings. Both start false, so a full rebind
     * before any setter runs hides all three views.
     */
    public boolean micVisible;
    public boolean searchVisible;

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Four views found by id fill slots 4 to 7. Slots 1 to 3 are tagged views and slot 0 is
        // the root, which gives the size of 8.
        sViewsWithIds.put(2131362349, 4);
        sViewsWithIds.put(2131362616, 5);
        sViewsWithIds.put(2131363482, 6);
        sViewsWithIds.put(2131362931, 7);
    }
    /**
     * Bits: 0x1 is mic, 0x2 is search and 0x4 invalidate all.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final View mboundView2;


    public SearchBarBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private SearchBarBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        );
        this.closeButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.searchButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (54 == variableId) {
            // The Boolean is unboxed for the setter, so passing null for either id throws
            // NullPointerException.
            setIsMicVisible((Boolean) variable);
        }
        else if (60 == variableId) {
            setIsSearchVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsMicVisible(boolean IsMicVisible) {
        this.micVisible = IsMicVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setIsSearchVisible(boolean IsSearchVisible) {
        this.searchVisible = IsSearchVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int micVisibility = 0;
        boolean micVisible = false;
        int searchVisibility = 0;
        boolean searchVisible = false;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        micVisible = this.micVisible;
        searchVisible = this.searchVisible;

        // Each visibility is computed only when its bit or invalidate-all is set. Otherwise the
        // local stays 0 but is not applied, because the same mask guards the setVisibility calls.
        if (((dirtyFlags & 0x5L) != 0)) {
                    micVisibility = (micVisible)?(android.view.View.VISIBLE):(android.view.View.GONE);
        }
        if (((dirtyFlags & 0x6L) != 0)) {
                    searchVisibility = (searchVisible)?(android.view.View.VISIBLE):(android.view.View.GONE);
        }
        // Example: setIsMicVisible(false) leaves the flags at 0x1. 0x1 & 0x5 is nonzero, so
        // mboundView2 and searchButton become GONE. 0x1 & 0x6 is zero, so closeButton keeps its
        // visibility.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView2.setVisibility(micVisibility);
            // searchButton follows the mic flag, not the search flag.
            this.searchButton.setVisibility(micVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // closeButton is the only view driven by the search flag.
            this.closeButton.setVisibility(searchVisibility);
        }
    }
}
