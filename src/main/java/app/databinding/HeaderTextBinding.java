/*
 * Binds a header layout that has no binding expressions. The constructor maps four views and
 * passes the description, heading and title views to TwoTextBinding2. It then clears the root's
 * tag, records the binding on the root and marks everything dirty. executeBindings only clears
 * that mark, so this class never writes to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.R;

public final class HeaderTextBinding extends TwoTextBinding2 {

    public static final SparseIntArray sViewsWithIds;

    static {
        // heading, title and desc go to slots 1, 2 and 3. Slot 0 is the ConstraintLayout root,
        // whose tag the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.heading, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.desc, 3);
    }

    public long mDirtyFlags = -1;

    public HeaderTextBinding(@Nullable final DataBindingComponent bindingComponent,
                             @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                null, sViewsWithIds));
    }

    private HeaderTextBinding(final DataBindingComponent bindingComponent, final View root,
                              final Object[] bindings) {
        // Argument order differs from slot order: desc (slot 3) comes first, then heading (slot 1)
        // and title (slot 2).
        super(bindingComponent, root, 0, (TextView) bindings[3], (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 set, so hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
    }

    /**
     * Executes pending bindings.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Writes no view. Its only effect is that hasPendingBindings returns false afterwards.
            this.mDirtyFlags = 0;
        }

    }

    /**
     * Flag for invalidate needed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Invalidates all binding expressions.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the -1 the field was initialized with. 0x1 is the only bit this binding
            // uses.
            this.mDirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object,
                                 final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
