/*
 * Binds one bookmarked service item. setBookmarkData, or setVariable with id 6, stores a
 * BookmarkedServiceData, sets a dirty bit and requests a rebind. executeBindings later copies the
 * item's image into imgDelete and its multicatname and service name into the two text views.
 * Setters only mark bits in mDirtyFlags; executeBindings reads and clears those bits under the
 * instance lock before it touches any view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.BookmarkedServiceData;
import app.ui.BindingAdaptersKt;

public final class BookmarkedServiceItemBinding extends BookmarkedServiceBinding {

    /**
     * Maps one view id to slot 4 of the bindings array; slots 0 to 3 hold the four views whose
     * tags the constructor clears.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362927, 4);
    }
    /**
     * Bit 0x1 marks a new bookmark item and 0x2 a full rebind; the constructor's invalidateAll
     * replaces the initial -1 with 0x2.
     */
    public long mDirtyFlags = -1L;

    public BookmarkedServiceItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private BookmarkedServiceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.imgDelete.setTag(null);
        this.descTextView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings pass fills every view even if
        // setBookmarkData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 6 is handled; any other id returns false, and a value of the wrong type
        // fails at the cast.
        if (6 == variableId) {
            setBookmarkData((BookmarkedServiceData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBookmarkData(@Nullable BookmarkedServiceData BookmarkData) {
        this.mBookmarkData = BookmarkData;
        synchronized(this) {
            // OR keeps any pending full-rebind bit, e.g. 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        BookmarkedServiceData mBookmarkData = null;
        java.lang.String bookmarkDataImage = null;
        java.lang.String bookmarkDataMulticatname = null;
        java.lang.String bookmarkDataServiceName = null;
        synchronized(this) {
            // Flags are read and zeroed together under the lock, so a setter that runs while views
            // are being updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mBookmarkData = this.mBookmarkData;


        // Mask 0x3 covers both the item bit and the full-rebind bit. With a null item all three
        // strings stay null and are still passed on below, e.g. flags 0x1 with null data send null
        // to the image adapter and to both setText calls.
        if ((dirtyFlags & 0x3L) != 0) {

                if (mBookmarkData != null) {
                    // read mBookmarkData.image
                    bookmarkDataImage = mBookmarkData.getImage();
                    // read mBookmarkData.multicatname
                    bookmarkDataMulticatname = mBookmarkData.getMulticatname();
                    // read mBookmarkData.serviceName
                    bookmarkDataServiceName = mBookmarkData.getServiceName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.setServiceImageUrlWithError(this.imgDelete, bookmarkDataImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descTextView, bookmarkDataMulticatname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, bookmarkDataServiceName);
        }
    }
}
