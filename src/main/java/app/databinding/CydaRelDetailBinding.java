/*
 * The constructor maps the views and ends with invalidateAll, which sets dirty bit 0x2.
 * setCydaRelData, called directly or through setVariable, stores the item and sets bit 0x1. Either
 * bit makes executeBindings copy the item's department name into titleText and its scheme name
 * into eligibilityText. The methods read and write mDirtyFlags only inside blocks synchronized on
 * this binding, so a setter on one thread and a bind on another see the same flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.veltelio.CydaRelData;

/**
 * Binds one CydaRelData to two text views. Every other view is left as inflated.
 */
public final class CydaRelDetailBinding extends CydaRelBinding2 {

    /**
     * Gives each view id a slot from 3 to 14 in the array that mapBindings fills. Slots 0 to 2 are
     * not listed, so those views are found through their binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set, but invalidateAll at the end of the constructor replaces it with
     * 0x2 before any bind runs.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(2131362994, 3);
        sViewsWithIds.put(2131362345, 4);
        sViewsWithIds.put(2131362935, 5);
        sViewsWithIds.put(2131363061, 6);
        sViewsWithIds.put(2131364024, 7);
        sViewsWithIds.put(2131363429, 8);
        sViewsWithIds.put(2131363364, 9);
        sViewsWithIds.put(2131362304, 10);
        sViewsWithIds.put(2131362944, 11);
        sViewsWithIds.put(2131363932, 12);
        sViewsWithIds.put(2131363931, 13);
        sViewsWithIds.put(2131363998, 14);
    }

    public CydaRelDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Allocates 15 slots, one more than the highest index 14, and passes no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private CydaRelDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot cast here must agree with the indexes above and with the parent constructor's
        // parameter order. A wrong index throws ClassCastException or hands a view to the wrong
        // field.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[4],
                (ImageView) bindings[5], (ImageView) bindings[11], (ImageView) bindings[3],
                (LinearLayoutCompat) bindings[6], (ProgressBar) bindings[9], (RecyclerView) bindings[8],
                (TextView) bindings[2], (TextView) bindings[13], (TextView) bindings[12], (TextView) bindings[14],
                (TextView) bindings[7], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the binding tags now that these views are held in fields.
        titleText.setTag(null);
        eligibilityText.setTag(null);
        setRootTag(root);
        // Makes the first bind fill both texts even if setCydaRelData is never called. In that
        // case both texts are bound to null.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        // Copying and then zeroing inside the lock means a setCydaRelData that arrives during this
        // pass sets a fresh bit and schedules another pass, so no update is lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cydaRelDataSchemeName = null;
        // Reads mCydaRel once, so both texts come from the same item even if it is replaced during
        // the pass.
        CydaRelData cydaRelData = mCydaRel;
        java.lang.String cydaRelDataDepartmentName = null;

        // The mask 0x3 covers both the setter bit and the invalidate bit. For example, after only
        // setCydaRelData the flags are 0x1, and 0x1 & 0x3 is nonzero, so both texts refresh.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves both names null, so both views end up showing no text.
            if (cydaRelData != null) {
                // read cydaRelData.schemeName
                cydaRelDataSchemeName = cydaRelData.getSchemeName();
                // read cydaRelData.departmentName
                cydaRelDataDepartmentName = cydaRelData.getDepartmentName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, cydaRelDataDepartmentName);
            TextViewBindingAdapter.setText(this.eligibilityText, cydaRelDataSchemeName);

        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from a set or an invalidate until the next executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 drops a pending 0x1, and nothing is lost. Both bits trigger the same
            // refresh, and the texts are read from mCydaRel at bind time.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent gets 0 local fields, so nothing observable is registered and a field change
        // never marks this binding dirty.
        return false;
    }
    @Override
    public void setCydaRelData(CydaRelData CydaRelData) {
        // The field is written before the dirty bit is set, so the pass that sees the bit also
        // reads the new item.
        this.mCydaRel = CydaRelData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 22. requestRebind then schedules executeBindings.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 22 must match the id setCydaRelData notifies. Any other id leaves mCydaRel unchanged
        // and returns false.
        if (22 == variableId) {
            setCydaRelData((CydaRelData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
