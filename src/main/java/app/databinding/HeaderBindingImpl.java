/*
 * Binds a header row of a text view and three image views inside a relative layout, with no
 * variables or observed fields. Construction maps the five slots, tags the root and requests one
 * binding pass, and that pass only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

public final class HeaderBindingImpl extends HeaderBinding {

  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Four ids map to slots 1 to 4; the root is slot 0 and is passed to the superclass along with
    // them.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131362921, 1);
    sViewsWithIds.put(2131362744, 2);
    sViewsWithIds.put(2131362956, 3);
    sViewsWithIds.put(2131362954, 4);
  }

  public long mDirtyFlags = -1L;

  public HeaderBindingImpl( androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds)
    );
  }
  private HeaderBindingImpl( androidx.databinding.DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    super(bindingComponent, root, 0 
        , (android.widget.RelativeLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        );
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // A single bit is enough because nothing needs to be updated selectively.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flag under the same lock that writes it, so it sees a concurrent invalidateAll
    // consistently.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
