package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a layout with a root LinearLayoutCompat and one text view. It has no bound expressions.
 */
public final class SimpleTextBinding extends SimpleListBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363213, 1);
    }

    public SimpleTextBinding(DataBindingComponent dVar, View view) {
        // Two slots: slot 0 is the root and slot 1 is the view mapped by id.
        this(dVar, view, ViewDataBinding.mapBindings(dVar, view, 2, null, sViewsWithIds));
    }

    private SimpleTextBinding(DataBindingComponent dVar, View view, Object[] objArr) {
        super(dVar, view, 0, (AppCompatTextView) objArr[1], (LinearLayoutCompat) objArr[0]);
        this.mDirtyFlags = -1;
        this.listView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag this binding uses.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }
}
