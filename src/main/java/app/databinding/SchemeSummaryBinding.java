/*
 * Concrete binding that builds a content description for its root layout from a scheme name and a
 * scheme count. setVariable or the typed setters store the two strings and set dirty bits.
 * executeBindings later reads both values, formats them into a string resource and sets the result
 * on the root as its content description. invalidateAll sets a separate bit so the first pass runs
 * even when neither string has been set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class SchemeSummaryBinding extends SchemeBinding4 {

    /**
     * Maps three view ids in the layout to slots 1 to 3 of the array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363974, 1);
        sViewsWithIds.put(2131364007, 2);
        sViewsWithIds.put(2131362946, 3);
    }

    public SchemeSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the number of binding slots; there are no included layouts, so null is passed for
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private SchemeSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        // Clears the tag used while mapping bindings, then stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, but bit 0x4 alone passes the 0x7 test in
                // executeBindings, so the description is still rebuilt.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, which tells the caller this binding has no such variable.
        if (270 == variableId) {
            setSchemeName((java.lang.String) variable);
        }
        else if (267 == variableId) {
            setSchemeCount((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSchemeName(java.lang.String SchemeName) {
        this.mSchemeName = SchemeName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers with the same id that setVariable maps to this setter.
        notifyPropertyChanged(270);
        super.requestRebind();
    }
    @Override
    public void setSchemeCount(java.lang.String SchemeCount) {
        this.mSchemeCount = SchemeCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(267);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String schemeName = mSchemeName;
        java.lang.String schemeCount = mSchemeCount;
        java.lang.String summaryDesc = null;

        // Example: after setSchemeName alone, dirtyFlags is 0x1, and 0x1 & 0x7 is non-zero. Both
        // fields are re-read and formatted into the string, with schemeName as the first argument
        // and schemeCount as the second.
        if ((dirtyFlags & 0x7L) != 0) {
            summaryDesc = this.rootLayout.getResources().getString(2132019630, schemeName, schemeCount);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // setContentDescription exists on Android views from API level 4, which is why the
            // build SDK level is checked first.
            if(getBuildSdkInt() >= 4) {
                this.rootLayout.setContentDescription(summaryDesc);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): schemeName
        flag 1 (0x2L): schemeCount
        flag 2 (0x4L): null
    flag mapping end*/
}
