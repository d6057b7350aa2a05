/*
 * Binds one scheme search-hit row. setSchemeHitField, or setVariable with id 268, stores a
 * SchemeHitsItemFields item and sets bit 0x1; invalidateAll sets the full-rebind bit 0x2.
 * executeBindings reads the scheme name and brief description from the item and writes them into
 * titleText and descriptionText whenever either bit is set. A null item leaves both values null,
 * which clears the two text views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.R;

public final class SchemeHitBindingImpl extends SchemeHitBinding {

    /**
     * Slots 1 and 2, the title and description, are not listed. They carry binding expressions,
     * and mapBindings finds them by their tags instead.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.item_scheme_anchor_txt, 3);
        sViewsWithIds.put(R.id.item_scheme_arrow, 4);
        sViewsWithIds.put(R.id.item_scheme_time, 5);
    }

    public long mDirtyFlags = -1L;

    public SchemeHitBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size of 6 covers slots 0 to 5: root, title, description, anchor, arrow and
        // time.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private SchemeHitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor: root, arrow, description, title, anchor, time.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
        );
        this.rootLayout.setTag(null);
        // Removes the marker tags on the two expression views once mapping is done.
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full pass also rebinds the texts. Right after construction this writes null to
            // both, even before an item is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (268 == variableId) {
            // A value of another type throws ClassCastException; null is accepted and clears the
            // texts.
            setSchemeHitField((in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem.SchemeHitsItemFields) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSchemeHitField(@Nullable in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem.SchemeHitsItemFields SchemeHitField) {
        // Written outside the lock; executeBindings reads it once at the start of the pass.
        this.mSchemeHitField = SchemeHitField;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem.SchemeHitsItemFields mSchemeHitField = this.mSchemeHitField;
        // The texts default to null, so a null item clears both views instead of leaving the
        // previous row's text.
        java.lang.String schemeHitFieldBriefDescription = null;
        java.lang.String schemeHitFieldSchemeName = null;
        // 0x3 means either a new item (0x1) or a full rebind (0x2). For example, after
        // setSchemeHitField the flags are 0x1, 0x1 & 0x3 is nonzero, and the getters run.
        if ((dirtyFlags & 0x3L) != 0) {
            if (mSchemeHitField != null) {
                schemeHitFieldBriefDescription = mSchemeHitField.getBriefDescription();
                schemeHitFieldSchemeName = mSchemeHitField.getSchemeName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are always written together. The adapter skips the call when the text is
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, schemeHitFieldBriefDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, schemeHitFieldSchemeName);
        }
    }
}
