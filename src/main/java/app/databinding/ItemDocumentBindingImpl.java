/*
 * Concrete binding for a document item that keeps four nullable strings (title, icon, docName and
 * subtitle) and pushes them into views. Each setter stores its value, sets one bit in mDirtyFlags,
 * notifies property observers and asks for a rebind. executeBindings later takes and clears the
 * bits under the lock and updates only the views whose own bit, or the invalidateAll bit, is set.
 * The constructor maps the views, clears their tags and calls invalidateAll, so the first pass
 * writes every view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.BindingAdaptersKt;

public final class ItemDocumentBindingImpl extends ItemDocumentBinding  {

    /**
     * Maps a view id to its slot in the bindings array for a view that has an id but no bound
     * expression; here that slot, 5, becomes the animation view passed to the superclass.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362372, 5);
    }
    // views
    @NonNull
    public final android.widget.TextView subtitleTextView;

    public ItemDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into an array of six slots, and the private constructor then
        // casts each slot by its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag that marked this view during mapping, and the same is done for each
        // mapped view below.
        this.iconView.setTag(null);
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        this.subtitleTextView = (android.widget.TextView) bindings[4];
        this.subtitleTextView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0x10 alone forces every view to update in executeBindings, because
                // each update mask includes 0x10.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than these four store nothing and make the method return false.
        if (290 == variableId) {
            setTitle((String) variable);
        }
        else if (43 == variableId) {
            setIcon((String) variable);
        }
        else if (29 == variableId) {
            setDocName((String) variable);
        }
        else if (285 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(290);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable String Icon) {
        this.icon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setDocName(@Nullable String DocName) {
        this.docName = DocName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(285);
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
            // Reading and zeroing the flags together under the lock means a setter running during
            // this pass sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.String icon = this.icon;
        java.lang.String docName = this.docName;
        java.lang.String subtitle = this.subtitle;

        // Example: after setIcon alone the flags are 0x2, and 0x2 & 0x12 is nonzero, so only this
        // branch runs, while the masks 0x18, 0x11 and 0x14 each give zero.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.iconView, icon);
            // Both the library adapter and the app's own adapter are applied to the same icon
            // string, in this order.
            BindingAdaptersKt.setSrc(this.iconView, icon);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleTextView, subtitle);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // subtitleView receives docName, while the subtitle string goes to subtitleTextView
            // above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, docName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): icon
        flag 2 (0x4L): docName
        flag 3 (0x8L): subtitle
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
