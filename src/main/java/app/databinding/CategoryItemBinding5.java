/*
 * Binds a category card. A CategoryItem set through setVariable or setCategoryItem supplies a
 * title, a description and two background drawables, and executeBindings copies them into two text
 * views and a ConstraintLayout. Setters set change bits in mDirtyFlags under the object lock and
 * ask for a rebind. executeBindings takes and clears those bits in one locked step, then reads the
 * item once. Bit 0x1 marks a new item and 0x2 marks a full invalidation, and both lead to the same
 * full refresh.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CategoryItemBinding5 extends CategoryItemBinding4  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the chip in slot 4 is looked up by id. Slots 1 to 3 are the views with bound
        // values, and slot 0 is the root card.
        sViewsWithIds.put(2131364209, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public CategoryItemBinding5(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private CategoryItemBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.chip.Chip) bindings[4]
            );
        // The bound views and the root card have their tags cleared once mapping has placed them
        // in the array.
        this.titleView.setTag(null);
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) stands for a full refresh. executeBindings tests 0x3, so this flag
                // alone redraws every bound view.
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
        // Only variable id 16 is recognised. Any other id returns false and leaves the item
        // unchanged.
        if (16 == variableId) {
            setCategoryItem((in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.CategoryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategoryItem(@Nullable in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.CategoryItem categoryItem) {
        // The field is written before the flag is set, so the rebind that follows reads the new
        // item.
        this.mCategoryItem = categoryItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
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
        in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.CategoryItem categoryItem = mCategoryItem;
        java.lang.String categoryItemGetDescription = null;
        android.graphics.drawable.Drawable categoryItemGetTitleBackground = null;
        java.lang.String categoryItemGetTitle = null;
        android.graphics.drawable.Drawable categoryItemGetBackground = null;

        // 0x3 covers both a new item and a full invalidation. With a null item the four locals
        // stay null and are still passed to the views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (categoryItem != null) {
                    // read categoryItem.description
                    categoryItemGetDescription = categoryItem.getDescription();
                    // read categoryItem.titleBackground
                    categoryItemGetTitleBackground = categoryItem.getTitleBackground();
                    // read categoryItem.title
                    categoryItemGetTitle = categoryItem.getTitle();
                    // read categoryItem.background
                    categoryItemGetBackground = categoryItem.getBackground();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The description goes to titleView and the title goes to subtitleView, which also
            // takes the title background. The item's background goes to the inner
            // ConstraintLayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, categoryItemGetDescription);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, categoryItemGetBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, categoryItemGetTitle);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.subtitleView, categoryItemGetTitleBackground);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): categoryItem
        flag 1 (0x2L): null
    flag mapping end*/
}
