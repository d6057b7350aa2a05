/*
 * Binds a header layout of six views found by id, with slot 0 the root; it has no variables or
 * bound expressions, so executeBindings only clears the dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import in.gov.norbelix.negd.g2c.R;

public final class HomeHeaderBinding2 extends ItemCardBinding  {

  /**
   * Maps five layout ids to slots 1 to 5.
   */
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_header_text, 1);
    sViewsWithIds.put(R.id.icon, 2);
    sViewsWithIds.put(R.id.name, 3);
    sViewsWithIds.put(R.id.count, 4);
    sViewsWithIds.put(R.id.imageView, 5);}

  public HomeHeaderBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills six slots from the root and the id map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));}

  private HomeHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root and is passed as layoutRoot. The 6 slots come from the map above plus the
    // root.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (AppCompatImageView) bindings[1]
        , (ImageView) bindings[5]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[4]
        );
    // layoutRoot is slot 0, the root itself; its binding tag is cleared, and setRootTag then
    // records this binding on the root view.
    this.layoutRoot.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  /**
   * Clears the bits without touching any view.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
        // Full-rebind bit; any nonzero value makes hasPendingBindings true until the next pass.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so every change report is refused.
    switch (localFieldId) {
        default :
            return false;
    }
    }

}
