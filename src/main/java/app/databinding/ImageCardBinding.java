/*
 * Binds a card view that wraps one image view; there are no variables, so a binding pass just
 * clears the dirty flag set at construction.
 */
package app.databinding;

import android.view.View;

public final class ImageCardBinding extends ImageBinding {

  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131362082, 1);
  }

  public long mDirtyFlags = -1L;

  public ImageCardBinding( androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // Uses two slots: the card root at 0 and the image at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds)
    );
  }
  private ImageCardBinding( androidx.databinding.DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    super(bindingComponent, root, 0 
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
    ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
    // Links this binding to the root view so the binding can later be fetched from that view.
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
    // Clearing the flag is all a pass does, which makes hasPendingBindings return false
    // afterwards.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
