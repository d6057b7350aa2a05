/*
 * Shows a Document's name in nameView and a Drawable in imageView. Each setter writes its field,
 * ORs in its own bit, notifies its variable id and requests a rebind. executeBindings takes and
 * clears the flags under the lock, then updates only the views whose bit, or the full-rebind bit,
 * is set. The constructor maps three slots, clears the tags and calls invalidateAll for the first
 * full pass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document;

/**
 * Binds a Document's name and a Drawable. Bits: 0x1 is the mDocument, 0x2 is the mImage, 0x4 is a
 * full rebind.
 */
public final class DocumentItemBindingImpl extends DocumentItemBinding {



    public long mDirtyFlags = -1L;

    public DocumentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing null as the id map means slots 0 to 2 come only from the views that mapBindings
        // finds through the layout's binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private DocumentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                );
        this.imageView.setTag(null);
        ConstraintLayout binding_0 = (ConstraintLayout) bindings[0];
        binding_0.setTag(null);
        this.nameView.setTag(null);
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
        // Id 30 expects a Document and id 44 a Drawable. A wrong type throws ClassCastException,
        // and any other id returns false.
        if (30 == variableId) {
            setDocument((Document) variable);
        }
        else if (44 == variableId) {
            setImage((Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDocument(@Nullable Document mDocument) {
        // Storing the field before setting the bit means the pass triggered by the bit always
        // reads the new value.
        this.mDocument = mDocument;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setImage(@Nullable Drawable mImage) {
        // Uses its own bit, 0x2, so changing the image alone never makes executeBindings re-read
        // the document name.
        this.mImage = mImage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one consistent pair of values for the whole pass, even if a setter
        // runs meanwhile.
        Document mDocument = this.mDocument;
        Drawable mImage = this.mImage;
        java.lang.String documentName = null;

        // Mask 0x5 matches a new mDocument or a full rebind. With a null mDocument, the name stays
        // null and null is set on the text view.
        if ((dirtyFlags & 0x5L) != 0) {



                if (mDocument != null) {
                    // read mDocument.name
                    documentName = mDocument.getName();
                }
        }
        // Mask 0x6 means the image bit or a full rebind. Example: after setImage alone the flags
        // are 0x2; 0x2 & 0x6 is nonzero, so the drawable is set, while 0x2 & 0x5 is zero, so
        // nameView is left untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            // A null mImage is passed through as is.
            ImageViewBindingAdapter.setImageDrawable(this.imageView, mImage);
        }
        // Uses the same mask as the read above, so the text is set only when documentName was
        // actually computed in this pass.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.nameView, documentName);
        }
    }
}
