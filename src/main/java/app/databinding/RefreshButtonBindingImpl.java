/*
 * Binds a progress card layout and wires two of its views to one refresh callback. The constructor
 * finds ten views, creates two ClickListener objects with source ids 1 and 2, and queues a binding
 * pass that attaches them. Each click comes back through _internalCallbackOnClick, which runs
 * mOnRefreshClick if one is set. Because the callback field is read at click time, replacing it
 * later needs no new listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshButtonBindingImpl extends RefreshProgressBinding implements ClickCallback {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps view ids to bindings slots. Slots 1 and 2 are not in this map; they hold actionButton
    // and titleView. mapBindings is sized 10 for slots 0 to 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362733, 3);
    sViewsWithIds.put(2131362020, 4);
    sViewsWithIds.put(2131362056, 5);
    sViewsWithIds.put(2131362055, 6);
    sViewsWithIds.put(2131362054, 7);
    sViewsWithIds.put(2131363367, 8);
    sViewsWithIds.put(2131362093, 9);
  }

  // click listeners for callback ids 1 and 2
  public final ClickListener mCallback19;
  public final ClickListener mCallback18;

  public RefreshButtonBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private RefreshButtonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.Barrier) bindings[9]
        , (android.widget.Button) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (in.gov.norbelix.negd.g2c.kotlin.utils.CircularProgressbarWithKnob) bindings[8]
        );
    // Slots 1 and 2 are not in the id map, so mapBindings placed them by their layout tags; those
    // tags are cleared here once the views are placed.
    this.actionButton.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    // The listeners are created before invalidateAll queues the pass that attaches them.
    mCallback19 = new ClickListener(this, 1);
    mCallback18 = new ClickListener(this, 2);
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (203 == variableId) {
      setOnRefreshClick((Function0<Unit>) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setOnRefreshClick(Function0<Unit> OnRefreshClick) {
    this.mOnRefreshClick = OnRefreshClick;
    synchronized(this) {
      // Only bit 0x1 is set, and executeBindings does not test it, so a new callback does not
      // reattach the listeners; the click handler reads the field when the click happens.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(203);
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
    // Listeners are attached only on a full pass. For example, after construction the flags are
    // 0x2, so both views get their listeners. A later setOnRefreshClick leaves 0x1, and 0x1 & 0x2
    // is 0, so this block is skipped.
    if ((dirtyFlags & 0x2L) != 0) {
      this.actionButton.setOnClickListener(mCallback19);
      this.titleView.setOnClickListener(mCallback18);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Source id 1 belongs to the listener on actionButton and id 2 to the one on titleView. Both
    // run the same callback, which is read into a local first and skipped when null.
    switch (sourceId) {
      case 1: {
        Function0<Unit> onRefreshClick = mOnRefreshClick;
        if (onRefreshClick != null) {
            onRefreshClick.invoke();
        }
        break;
      }
      case 2: {
        Function0<Unit> onRefreshClick = mOnRefreshClick;
        if (onRefreshClick != null) {
            onRefreshClick.invoke();
        }
        break;
      }
    }
  }
  // dirty bits: 0x1 onRefreshClick, 0x2 invalidate all
  public long mDirtyFlags = 0xffffffffffffffffL;
}
