/*
 * Binds a Document to a row layout. Its logo goes into the icon image through a project binding
 * adapter, its name into the name text and its department into a fourth text view held as
 * mboundView3. setDocument or setVariable stores the document, sets a dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits under the object lock and writes all
 * three values together. Bit 0x1 marks a new document, and bit 0x2 marks a full refresh from
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.BindingAdaptersKt;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document;

public final class DocumentDetailBinding3 extends DocumentItemBinding6  {

    /**
     * Maps one view id to binding slot 4, so mapBindings finds the container layout by its id
     * rather than by a binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362485, 4);
    }

    @NonNull
    public final TextView mboundView3;

    public DocumentDetailBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are collected from the layout: slot 0 is the root, slots 1 to 3 are tagged
        // bound views and slot 4 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DocumentDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Tags are cleared once the views have been collected, because mapBindings needs them only
        // to locate views.
        this.iconImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Forces the first bind, so the views show the current document or blanks before any
        // setter is called.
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
        // Only id 30, the document variable, is accepted; any other id returns false so the caller
        // knows the variable is not part of this layout.
        if (30 == variableId) {
            setDocument((Document) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setDocument(@Nullable Document Document) {
        this.document = Document;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String documentLogo = null;
        String documentDepartment = null;
        String documentName = null;
        Document document = this.document;

        // Example: after setDocument alone, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero. A null
        // document leaves all three values null, and null is what the adapters receive.
        if ((dirtyFlags & 0x3L) != 0) {
                if (document != null) {
                    // read document.logo
                    documentLogo = document.getLogo();
                    // read document.department
                    documentDepartment = document.getDepartment();
                    // read document.name
                    documentName = document.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.setDocumentImageUrl(this.iconImage, documentLogo);
            TextViewBindingAdapter.setText(this.mboundView3, documentDepartment);
            TextViewBindingAdapter.setText(this.nameText, documentName);
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2 before the
     * first bind.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): document
        flag 1 (0x2L): null
    flag mapping end*/
}
