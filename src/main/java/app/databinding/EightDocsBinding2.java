/*
 * Binds a layout holding a grid of documents and an empty-state text. The only view it writes is
 * the empty text's content description, taken from a string resource whenever the invalidate bit
 * 0x2 is set. setVariable accepts only id 34 and stores the document list in the items field
 * through setEightDocs. Flags are read and cleared under the object lock before the view is
 * written, as in the other bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.BindingAdaptersKt;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document;

import java.util.List;

public final class EightDocsBinding2 extends GridBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362688, 2);
    }

    public EightDocsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    /**
     * Slot 0 is the root layout and slot 1 the empty text, both found by tag, while slot 2 is the
     * GridLayout from the id map.
     */
    private EightDocsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (GridLayout) bindings[2]
            , (TextView) bindings[1]);
        this.rootLayout.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit and the only bit executeBindings tests.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids return false. The cast to List<Document> cannot check element types at
        // runtime, so a list holding other types fails only when its elements are read.
        boolean variableSet = true;
        if (34 == variableId) {
            setEightDocs((List<Document>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEightDocs(List<Document> EightDocs) {
        this.items = EightDocs;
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
        if ((dirtyFlags & 0x2L) != 0) {
            TextView emptyText = this.emptyText;
            // The description string is resolved from the view's own resources and handed to the
            // app's setPlainContentDescription adapter together with the view.
            BindingAdaptersKt.setPlainContentDescription(emptyText, emptyText.getResources().getString(2132018107));
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
