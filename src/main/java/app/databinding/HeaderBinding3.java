/*
 * Concrete binding that shows one String variable, header, in titleView. setHeader sets dirty bit
 * 0x1 and invalidateAll sets bit 0x2. executeBindings copies and clears the flags under the object
 * lock, then writes the text if either bit was set. hasPendingBindings reports true until a pass
 * has cleared the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

public final class HeaderBinding3 extends HeaderListBinding {
  /**
   * Maps view ids with no binding expression to their index in the bindings array filled by
   * mapBindings; here those are indices 2 and 3.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364013, 2);
    sViewsWithIds.put(2131363532, 3);
  }

  public HeaderBinding3(DataBindingComponent bindingComponent, View root) {
    // The 4 is the length of the bindings array, covering indices 0 to 3 that the private
    // constructor casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  /**
   * The casts must follow the superclass constructor's parameter order; a view at the wrong index
   * would fail the cast or land in the wrong field.
   */
  private HeaderBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[3]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Clears the layout tag on titleView, the one view bound to a variable (the header).
    this.titleView.setTag(null);
    setRootTag(root);
    // Runs last, so every view field is already assigned before the first binding pass is
    // scheduled.
    invalidateAll();
  }

  /**
   * The -1 start value is replaced by invalidateAll in the constructor, so after construction the
   * flags hold 0x2.
   */
  public long mDirtyFlags = -1L;

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, so a pending 0x1 bit is overwritten; 0x2 on its own still
      // passes the 0x3 test in executeBindings.
      mDirtyFlags = 2L;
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
    // Only variable id 41 is accepted. Any other id returns false, telling the caller the variable
    // does not belong to this layout.
    if (41 == variableId) {
      setHeader((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setHeader(String Header) {
    this.header = Header;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of property 41 before scheduling the rebind; the new value is already
    // stored in the field.
    notifyPropertyChanged(41);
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
    // The field is read after the lock is released; a setHeader racing with this pass sets its bit
    // again and triggers another pass.
    String Header = header;

    // Example: after only setHeader the flags are 0x1, and 0x1 & 0x3 = 1, so the text is written.
    // A null header is passed to setText unchanged.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, Header);
    }
  }
}
