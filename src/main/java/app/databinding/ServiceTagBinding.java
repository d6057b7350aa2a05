package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagData;

/**
 * Dirty bits: 1 mHeader, 4 invalidate-all. Slot 1 is the mHeader text, 2 the list, and 0 the root.
 */
public final class ServiceTagBinding extends HeaderListBinding2 {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only slot 2 is looked up by key. Slot 1 is a bound view whose tag is cleared in the
        // constructor.
        sViewsWithIds.put(2131363532, 2);
    }

    public ServiceTagBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the views mapped from the root so they can be handed to the superclass.
    private ServiceTagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (AppCompatTextView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.headerView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        // Snapshot and clear under the lock, so a mHeader set during binding schedules another
        // pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String headerValue = this.mHeader;
        // 5 = header(1) | all(4). A null mHeader is passed on to setText unchanged.
        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.headerView, headerValue);
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 4 is set, so the first bind writes the mHeader even if it was never set,
            // giving null.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public void setHeader(@Nullable String mHeader) {
        this.mHeader = mHeader;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(41);
        super.requestRebind();
    }

    public void setMappingTagData(@Nullable ServiceTagData mappingTagData) {

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Id 41 routes to the mHeader and 71 to the mapping tag data. Other ids return false.
        if (41 == variableId) {
            this.setHeader((String) variable);
        } else {
            if (71 != variableId) {
                handled = false;
                return handled;
            }

            this.setMappingTagData((ServiceTagData) variable);
        }

        return handled;
    }
}
