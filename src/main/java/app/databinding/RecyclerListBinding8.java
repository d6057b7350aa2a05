/*
 * Maps a list screen into ChatListBinding fields: a LinearLayoutCompat root holding a title, two
 * images, a plain view and a RecyclerView. No variables or observed fields exist, so
 * executeBindings only clears the dirty flag set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.just.agentweb.R;

public final class RecyclerListBinding8 extends ChatListBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362030, 1);
    sViewsWithIds.put(2131362412, 2);
    sViewsWithIds.put(2131362940, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(2131363433, 5);
  }

  public long mDirtyFlags = -1L;

  public RecyclerListBinding8(DataBindingComponent bindingComponent, View root) {
    // 6 slots: the root at 0 and five id-mapped views at 1 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private RecyclerListBinding8(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the ChatListBinding field order; the RecyclerView comes from slot 5 and the
    // title from slot 4.
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (LinearLayoutCompat) bindings[0]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[4]
        );
    // listContainer is slot 0, the root itself.
    this.listContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True from construction until the first executeBindings, because invalidateAll sets flag 1.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      return variableSet;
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
