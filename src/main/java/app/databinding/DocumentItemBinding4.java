/*
 * Binds one Document to a list row. setDocument stores the document and sets dirty bit 0x1, and
 * executeBindings copies its issuer and name into two text views. Eight views are found through an
 * id-to-slot table and the rest by binding tags, then handed to the superclass constructor.
 * Setters and executeBindings share mDirtyFlags, which they read and write while synchronized on
 * the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document;

public final class DocumentItemBinding4 extends DocumentItemBinding3 {
    /**
     * Maps a view id to its slot in the bindings array, so mapBindings can fill slots 3 to 10 by
     * id; slots 0 to 2 have no entry and are matched by tag.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362538, 3);
        sViewsWithIds.put(2131363875, 4);
        sViewsWithIds.put(2131362218, 5);
        sViewsWithIds.put(2131362421, 6);
        sViewsWithIds.put(2131362914, 7);
        sViewsWithIds.put(2131363871, 8);
        sViewsWithIds.put(2131362156, 9);
        sViewsWithIds.put(2131362160, 10);
    }

    public DocumentItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots in all: index 0 is the root layout, and 1 and 2 are the two bound text
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private DocumentItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (LinearLayout) bindings[10]
            , (ConstraintLayout) bindings[5]
            , (CardView) bindings[6]
            , (View) bindings[3]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clearing the tags after mapping removes the binding-tag strings from the views;
        // setRootTag then stores this binding on the root, so the binding can be looked up from
        // that view.
        this.descriptionText.setTag(null);
        this.dateText.setTag(null);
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
        // Only id 30 is handled; other ids return false.
        if (30 == variableId) {
            setDocument((Document) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDocument(@Nullable Document Document) {
        this.mDocument = Document;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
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
        Document document = mDocument;
        String documentGetName = null;
        String documentGetIssuer = null;
        // Either the document bit 0x1 or the full-rebind bit 0x2 triggers the read; with a null
        // document both strings stay null and both views are cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                if (document != null) {
                    // read document.name
                    documentGetName = document.getName();
                    // read document.issuer
                    documentGetIssuer = document.getIssuer();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The views are crossed by name: descriptionText receives the issuer, and dateText
            // receives the document name.
            TextViewBindingAdapter.setText(this.descriptionText, documentGetIssuer);
            TextViewBindingAdapter.setText(this.dateText, documentGetName);
        }
    }
    // dirty flags: 0x1 document, 0x2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
