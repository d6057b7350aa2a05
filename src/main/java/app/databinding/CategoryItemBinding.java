/*
 * Shows a UICategory's count, icon and name in a title text view, an icon image view and a
 * subtitle text view. Setting the category through setCategory or setVariable stores it, sets bit
 * 0x1 and requests a rebind. executeBindings then takes and clears the flags under the object
 * lock, calls the three getters once and passes their results to the views. The constructor maps
 * the layout's views into a five-slot array, clears their tags and calls invalidateAll, so the
 * first pass binds all three views.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.torvolin.handlers.UICategory;
import app.ui.BindingAdaptersKt;

import com.just.agentweb.R;

/**
 * Binds one UICategory to three views. Bit 0x1 means the mCategory changed, and 0x2 means a full
 * rebind.
 */
public final class CategoryItemBinding extends CategoryBinding2 {



    /**
     * Maps R.id.text to slot 4, so mapBindings finds that view by its id. Slot 4 is the last view
     * handed to the superclass, and executeBindings never writes to it.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.text, 4);
    }

    /**
     * Starts with every bit set, so hasPendingBindings returns true even before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    public long mDirtyFlags = -1L;

    public CategoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 sizes the array to slots 0 to 4: slot 0 is the root ConstraintLayout and
        // slots 1 to 4 are its child views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private CategoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                );
        // Clears the tags of the three written views and the root after mapping. The slot-4 view
        // is found by id and keeps its tag.
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        ConstraintLayout binding_0 = (ConstraintLayout) bindings[0];
        binding_0.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped in favour of 0x2. This is
                // harmless because executeBindings tests both bits with the same mask.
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
        // Only id 15 is accepted. A value that is not a UICategory throws ClassCastException at
        // the cast, and any other id returns false without changing state.
        if (15 == variableId) {
            setCategory((UICategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable UICategory mCategory) {
        // The field is written before the flag is set, so a pass triggered by this bit always sees
        // the new category.
        this.mCategory = mCategory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter that runs after this
        // point sets a fresh bit, and that bit leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryCount = null;
        java.lang.String categoryIcon = null;
        java.lang.String categoryName = null;
        // A local copy keeps all three getter calls on one object, even if setCategory runs during
        // the pass.
        UICategory mCategory = this.mCategory;
        java.lang.String categoryCountCategoryNameCategoryIcon = null
            ;
        // Mask 0x3 matches a new mCategory or a full rebind. With a null mCategory, all three
        // strings stay null and null is passed to every view.
        if ((dirtyFlags & 0x3L) != 0) {



            if (mCategory != null) {
                // read mCategory.count
                categoryCount = mCategory.getCount();
                // read mCategory.icon
                categoryIcon = mCategory.getIcon();
                // read mCategory.name
                categoryName = mCategory.getName();
                categoryCountCategoryNameCategoryIcon = categoryIcon
;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a category with count "12" and name "Bills" puts "12" in titleView and
            // "Bills" in subtitleView, and its icon string goes to setSrc unchanged.
            TextViewBindingAdapter.setText(this.titleView, categoryCount);
            BindingAdaptersKt.setSrc(this.iconView, categoryCountCategoryNameCategoryIcon
            );
            TextViewBindingAdapter.setText(this.subtitleView, categoryName);
        }
    }
}
