/*
 * Binds a subcategory header: a title text view that shows a string variable, a recycler view
 * found by id and a constraint-layout root. setSubcategoryText stores the string, sets bit 0 and
 * requests a rebind. executeBindings copies the string into the title when either that bit or the
 * full-rebind bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

public final class SubcategoryBinding extends ListHeaderBinding  {
    public String mSubcategoryText;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the recycler needs an id. The root (slot 0) and the title (slot 1) are tagged views
        // whose tags the constructor clears.
        sViewsWithIds.put(2131363503, 2);
    }

    public long mDirtyFlags = -1L;

    public SubcategoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private SubcategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 forces the title to be written on the first pass even if no text was ever
                // set; in that case the value written is null.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 284 is the only variable, and any other id returns false. Passing a value for 284
        // that is not a String and not null throws ClassCastException.
        if (284 == variableId) {
            setSubcategoryText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSubcategoryText(String subcategoryText) {
        this.mSubcategoryText = subcategoryText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String subcategoryText = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field outside the lock. A value set after the flags were taken is still shown,
        // and its bit triggers one more pass.
        subcategoryText = mSubcategoryText;
        // Mask 0x3 covers both the text bit and the full-rebind bit. For example, after only
        // invalidateAll, dirtyFlags is 0x2 and the title is still set.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, subcategoryText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): subcategoryText
        flag 1 (0x2L): null
    flag mapping end*/
}
