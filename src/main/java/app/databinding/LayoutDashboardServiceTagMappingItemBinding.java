/*
 * Binds a service tag row made of a header text view, a tag title and a RecyclerView of tags.
 * setHeader stores the string, sets dirty bit 0x1 and requests a rebind. executeBindings then
 * writes the header into actionText whenever 0x1 or the full-rebind bit 0x4 is set. The tag title
 * and the list get no values from this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.gov.norbelix.negd.g2c.R;

@SuppressWarnings("unchecked")
public final class LayoutDashboardServiceTagMappingItemBinding extends AbstractHeaderListBinding  {


    /**
     * The tag title and the recycler take slots 2 and 3. Slot 1, actionText, is a tagged view
     * whose tag the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvServiceTag, 2);
        sViewsWithIds.put(R.id.recyclerTags, 3);
    }

    public LayoutDashboardServiceTagMappingItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private LayoutDashboardServiceTagMappingItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, recycler first, so the slot numbers run
        // 3, 2, 1.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x4 falls inside the mask 0x5 used by executeBindings, so
                // the first pass writes the header even while it is still null.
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
        // Id 41 sets the header, id 71 is accepted without touching any view, and any other id
        // returns false.
        if (41 == variableId) {
            setHeader((String) variable);
        }
        else if (71 == variableId) {
            setMappingTagData((in.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeader(@Nullable String Header) {
        // Stored before the flag is raised, so the next executeBindings reads the new header.
        this.mHeader = Header;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    // Accepted for the layout variable, but not bound to any view
    public void setMappingTagData(@Nullable in.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagData MappingTagData) {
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
        // Read outside the lock, and a null header is passed to setText as it is.
        java.lang.String header = mHeader;
        // 0x5 is 0x1 | 0x4, so either a header change alone (0x1) or a full rebind (0x4) writes
        // the text.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, header);
        }
    }
    // 0x1: header changed, 0x4: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
