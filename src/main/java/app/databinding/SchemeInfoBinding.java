/*
 * Concrete SchemeBinding that joins a scheme name and a ministry into the container's content
 * description. Each setter stores its string, ORs its flag (0x1 for the name, 0x2 for the
 * ministry), notifies its id and requests a rebind. executeBindings copies and clears the flags
 * under the lock, formats one string resource with both values when any of the three flags is set,
 * and assigns the result to the container. The 0x4 set by invalidateAll guarantees one such pass
 * even when both values are still null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SchemeInfoBinding extends SchemeBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 2 to 5 are keyed here; the constructor reads slot 1 as the container and slot 0 as a
    // ConstraintLayout without entries.
    sViewsWithIds.put(2131362995, 2);
    sViewsWithIds.put(2131364010, 3);
    sViewsWithIds.put(2131364009, 4);
    sViewsWithIds.put(2131362927, 5);
  }

  public SchemeInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots give indexes 0 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private SchemeInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[5], (AppCompatImageView) bindings[2],
        (LinearLayoutCompat) bindings[1], (AppCompatTextView) bindings[4],
        (AppCompatTextView) bindings[3]);
    this.mContainer.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies inside the 0x7 mask used by executeBindings, so the first pass formats and sets
        // the description.
        mDirtyFlags = 0x4L;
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
    // Id 2 routes to the name and id 1 to the ministry; each setter notifies with the same id it
    // is routed by.
    if (2 == variableId) {
        setSchemeName((String) variable);
    }
    else if (1 == variableId) {
        setSchemeMinistry((String) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSchemeName(@Nullable String SchemeName) {
    // When both setters run before the pass, their flags add up to 0x1 | 0x2 = 0x3, and one
    // executeBindings formats once with both new values.
    this.mSchemeName = SchemeName;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setSchemeMinistry(@Nullable String SchemeMinistry) {
    this.mSchemeMinistry = SchemeMinistry;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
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
    java.lang.String schemeName = mSchemeName;
    java.lang.String schemeMinistry = mSchemeMinistry;
    // Stays null when no flag is set; the write below uses the same mask, so this null is never
    // assigned.
    java.lang.String stringValueOfschemeNameInfoSchemeMinistry = null;
    if ((dirtyFlags & 0x7L) != 0) {
      // Both values feed one format call, so a change to either rebuilds the whole description.
      stringValueOfschemeNameInfoSchemeMinistry = mContainer.getResources().getString(2132019630, schemeName, schemeMinistry);
    }
    // The SDK check guards setContentDescription, which exists from API level 4 upward; on older
    // builds the string is formatted but not applied.
    if ((dirtyFlags & 0x7L) != 0 && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.mContainer.setContentDescription(stringValueOfschemeNameInfoSchemeMinistry);
    }
  }
  /**
   * All bits are set until the constructor's invalidateAll sets 0x4.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): schemeName
      flag 1 (0x2L): schemeMinistry
      flag 2 (0x4L): null
    flag mapping end*/
}
