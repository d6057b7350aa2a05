/*
 * Concrete CategoryBinding that shows a category name string in the title text view.
 * setCategoryName stores the string, sets flag 0x1, notifies property 17 and requests a rebind.
 * executeBindings then copies and clears the flags under the lock and writes the title when flag
 * 0x1 or the initial 0x2 is set. Because the constructor ends with invalidateAll, the first pass
 * writes the title even if no name was set, passing null to setText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class CategoryNameBinding extends CategoryBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only slots 2 and 3 are keyed by id here; the constructor also reads slots 0 and 1.
    sViewsWithIds.put(2131362294, 2);
    sViewsWithIds.put(2131363503, 3);
  }

  public CategoryNameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private CategoryNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (CardView) bindings[0], (ConstraintLayout) bindings[2],
        (RecyclerView) bindings[3], (TextView) bindings[1]);
    this.mCard.setTag(null);
    this.mTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 belongs to no variable, yet executeBindings tests the mask 0x3, so this flag alone
        // forces the title to be written.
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
    if (17 == variableId) {
        setCategoryName((String) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCategoryName(@Nullable String CategoryName) {
    // The field is written before the flag is raised, so the next executeBindings reads the new
    // name.
    this.mCategoryName = CategoryName;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // 17 is the same id that setVariable routes to this setter.
    notifyPropertyChanged(17);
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
      // Copying and resetting under the lock means a setter that runs during the view writes
      // raises a fresh flag for another pass instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.String categoryName = mCategoryName;
    // Example: after only setCategoryName, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the
    // title is set; with flags 0 nothing is written.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitle, categoryName);
    }
  }
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): categoryName
      flag 1 (0x2L): null
    flag mapping end*/
}
