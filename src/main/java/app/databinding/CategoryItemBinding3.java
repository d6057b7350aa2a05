/*
 * Binds one CategoryData object to a category item row. setData stores the object and marks it
 * dirty, and executeBindings later pushes its name and id into the row's views. Dirty bits in
 * mDirtyFlags, guarded by synchronizing on the binding, record what changed between a setter and
 * the next rebind, and invalidateAll forces a full pass. The constructor locates the four views by
 * their binding tags, clears those tags, then schedules the first bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.BindingAdaptersKt;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.CategoryData;

public final class CategoryItemBinding3 extends CategoryItemBinding2 {
    public CategoryData mData;

    public CategoryItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots, and since no id table is given, each view is found by its
        // binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private CategoryItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        this.itemLayout.setTag(null);
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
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
        // Only variable id 20 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (20 == variableId) {
            setData((CategoryData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable CategoryData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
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
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits and schedules another rebind instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategoryData data = mData;
        String dataGetCategoryName = null;
        String dataGetCategoryId = null;
        // Mask 0x3 covers both the data bit and the full-rebind bit: after setData alone the flags
        // are 0x1, and 0x1 & 0x3 is nonzero. With null data both strings stay null, and the views
        // are cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.categoryName
                    dataGetCategoryName = data.getCategoryName();
                    // read data.categoryId
                    dataGetCategoryId = data.getCategoryId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if(getBuildSdkInt() >= 4) {
                this.itemLayout.setContentDescription(dataGetCategoryName);
            }
            BindingAdaptersKt.setServiceCategoryImage(this.icon, dataGetCategoryId);
            TextViewBindingAdapter.setText(this.titleText, dataGetCategoryName);
        }
    }
    // dirty flags: 0x1 data, 0x2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
