/*
 * Binds a relative layout holding two plain views, with no variables and no observed fields; the
 * only state is the dirty flag, which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.view.View;

public final class CardLayoutBinding extends RelativeBinding {

  /**
   * Two id-only views go to slots 1 and 2 of a three-slot bindings array, with the root in slot 0.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131362830, 1);
    sViewsWithIds.put(2131364112, 2);
  }

  /**
   * Stays nonzero until the first executeBindings pass, so hasPendingBindings reports true right
   * after construction.
   */
  public long mDirtyFlags = -1L;

  public CardLayoutBinding( androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds)
    );
  }
  private CardLayoutBinding( androidx.databinding.DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    super(bindingComponent, root, 0 
        , (android.view.View) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.view.View) bindings[2]
        );
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
    // Links the binding to the root view so the binding can be looked up from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
