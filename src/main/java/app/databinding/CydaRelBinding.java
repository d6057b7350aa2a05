/*
 * Pushes two strings from a CydaRelData object onto the title and subtitle text views. setCydaRel,
 * which setVariable also reaches, stores the object, sets a dirty bit and requests a rebind.
 * executeBindings then snapshots and clears the flags, reads both names when a bit is set, and
 * writes them to the views. Bit 0x1 means the data changed and bit 0x2 means a full invalidation;
 * either one triggers the text update.
 */
package app.databinding;

import android.view.View;

/**
 * Shows the department name in title and the scheme name in subtitle.
 */
public final class CydaRelBinding extends CydaRelItemBinding  {

    /**
     * The four child views found by id go to slots 3 to 6. Slots 0 to 2 come from binding tags,
     * and the constructor clears those tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362935, 3);
        sViewsWithIds.put(2131363061, 4);
        sViewsWithIds.put(2131364052, 5);
        sViewsWithIds.put(2131362927, 6);
    }

    public CydaRelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private CydaRelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // Sets only bit 0x2, so the first pass writes the texts even if setCydaRel has not been
        // called yet; in that case both texts are set from a null object.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 21 is the variable id of cydaRel. Any other id returns false, and a wrong type throws
        // ClassCastException.
        if (21 == variableId) {
            setCydaRel((in.gov.norbelix.negd.g2c.kotlin.data.remote.model.veltelio.CydaRelData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCydaRel(in.gov.norbelix.negd.g2c.kotlin.data.remote.model.veltelio.CydaRelData CydaRel) {
        this.cydaRel = CydaRel;
        // Flags change under this binding's lock because executeBindings reads and resets them
        // under the same lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers registered on this binding that property 21 changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen in one locked step. A setter call made during this
        // pass therefore sets a fresh bit that the next pass picks up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cydaRelDepartmentName = null;
        in.gov.norbelix.negd.g2c.kotlin.data.remote.model.veltelio.CydaRelData cydaRel = this.cydaRel;
        java.lang.String cydaRelSchemeName = null;

        // For example, after a call to setCydaRel alone the flags are 0x1; 0x1 & 0x3 is nonzero,
        // so both names are read and then written.
        if ((dirtyFlags & 0x3L) != 0) {


                // When cydaRel is null, both strings stay null and both views are given null.
                if (cydaRel != null) {
                    // read cydaRel.departmentName
                    cydaRelDepartmentName = cydaRel.getDepartmentName();
                    // read cydaRel.schemeName
                    cydaRelSchemeName = cydaRel.getSchemeName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, cydaRelSchemeName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, cydaRelDepartmentName);
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
