/*
 * Concrete binding that builds the root ConstraintLayout's content description from two String
 * variables, schemeName and schemeMinistry, using a formatted string resource. setSchemeName sets
 * dirty bit 0x1, setSchemeMinistry sets 0x2 and invalidateAll sets 0x4. executeBindings copies and
 * clears the flags under the lock. If any of the three bits is set, it formats the resource with
 * the name as the first argument and the ministry as the second. The image and text views passed
 * to the superclass are not written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SchemeBinding3 extends SchemeBinding2 {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364010, 1);
    sViewsWithIds.put(2131364009, 2);
    sViewsWithIds.put(2131362927, 3);
  }

  /**
   * The root view is kept so executeBindings can read its Resources and set its content
   * description.
   */
  public final ConstraintLayout mboundView0;

  public SchemeBinding3(DataBindingComponent bindingComponent, View root) {
    // The 4 sizes the bindings array for indices 0 to 3; indices 1 to 3 are found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private SchemeBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public long mDirtyFlags = -1L;

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only bit 0x4, which is enough to pass the 0x7 test on the next pass.
      mDirtyFlags = 4L;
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
    // Id 2 routes to the name setter and id 1 to the ministry setter; any other id returns false.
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
  public void setSchemeMinistry(String SchemeMinistry) {
    this.schemeMinistry = SchemeMinistry;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setSchemeName(String SchemeName) {
    this.schemeName = SchemeName;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }


  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Both values are read on every pass, so changing one variable still formats the description
    // with the current value of the other.
    String schemeMinistry = this.schemeMinistry;
    String schemeName = this.schemeName;
    // Stays null only when no bit is set, and then the description is not written either.
    String contentDescription = null;

    if ((dirtyFlags & 0x7L) != 0) {
        // Example: after only setSchemeName the flags are 0x1, and 0x1 & 0x7 = 1, so the
        // description is rebuilt from the new name and the ministry already stored, which may be
        // null.
        contentDescription = mboundView0.getResources().getString(2132019630, schemeName, schemeMinistry);
    }
    // setContentDescription needs API level 4
    if ((dirtyFlags & 0x7L) != 0 && ViewDataBinding.getBuildSdkInt() >= 4) {
      this.mboundView0.setContentDescription(contentDescription);
    }
  }
}
