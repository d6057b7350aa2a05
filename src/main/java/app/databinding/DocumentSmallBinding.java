/*
 * Binds a Document's logo to the icon image through a project adapter, its name to nameText and
 * its department to mboundView3, using four slots and no id map. setDocument marks bit 0x1 and
 * invalidateAll marks bit 0x2. executeBindings copies and clears the bits under the lock and
 * rewrites all three views when either bit is set.
 */
package app.databinding;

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

public final class DocumentSmallBinding extends DocumentCardBinding  {

    @NonNull
    public final TextView mboundView3;

    public DocumentSmallBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // All four slots, the root plus three views, are found by binding tags, so no id map is
        // passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private DocumentSmallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.iconImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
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
        // Variable id 30 stands for the document; other ids are rejected with false.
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
            // The bit is set under the same lock that executeBindings uses to read and clear. A
            // change made after a pass has cleared the bits therefore stays marked for the next
            // pass.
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
        // The field is read once into a local, so all three getters see the same document.
        Document document = this.document;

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
        // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 is nonzero, so the views are rewritten
        // even if no document was ever set; all three then receive null.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.setDocumentImageUrl(this.iconImage, documentLogo);
            TextViewBindingAdapter.setText(this.mboundView3, documentDepartment);
            TextViewBindingAdapter.setText(this.nameText, documentName);
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): document
        flag 1 (0x2L): null
    flag mapping end*/
}
