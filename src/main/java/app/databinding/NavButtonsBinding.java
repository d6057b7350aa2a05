/*
 * Concrete binding that forwards clicks on its back, reset and save views to Kotlin Function0
 * callbacks. Three ClickListener objects are built with this object as their ClickCallback and
 * with source ids 1 to 3; these ids match the cases in _internalCallbackOnClick. The setters store
 * a callback and mark a dirty bit. The listeners are attached only when invalidateAll's bit 0x8 is
 * set, and the current callback field is read at click time, so replacing a callback needs no
 * rebinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;

import com.google.android.material.button.MaterialButton;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavButtonsBinding extends RecyclerButtonsBinding implements ClickCallback {
    /**
     * The same view is also passed to the superclass as bindings[8]; this field keeps a
     * LinearLayout-typed reference to it.
     */
    public final LinearLayout saveButton;
    /**
     * The three callback fields are read at click time and may be null; a null callback makes its
     * click do nothing.
     */
    public Function0<Unit> mOnBackClick;
    public Function0<Unit> mOnResetClick;
    public Function0<Unit> mOnSaveClick;
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Indices 4 to 8 are looked up by view id; indices 0 to 3 are the tagged views that the
    // constructor clears.
    sViewsWithIds.put(2131362312, 4);
    sViewsWithIds.put(2131363900, 5);
    sViewsWithIds.put(2131362355, 6);
    sViewsWithIds.put(2131363507, 7);
    sViewsWithIds.put(2131363044, 8);
  }

  /**
   * Source id 1 is back, 2 is reset and 3 is save; executeBindings and _internalCallbackOnClick
   * both rely on this pairing.
   */
  public final ClickListener mCallback1;
  public final ClickListener mCallback2;
  public final ClickListener mCallback3;

  public NavButtonsBinding(DataBindingComponent bindingComponent, View root) {
    // The 9 sizes the bindings array for indices 0 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private NavButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[3]
        , (MaterialButton) bindings[2]
        , (ConstraintLayout) bindings[4]
        , (ConstraintLayout) bindings[6]
        , (RelativeLayout) bindings[0]
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[8]
        , (RecyclerView) bindings[7]
        , (TextView) bindings[5]
        );
    this.saveButton = (LinearLayout) bindings[8];
    this.saveButton.setTag(null);
    this.resetButton.setTag(null);
    this.contentLayout.setTag(null);
    this.backButton.setTag(null);
    setRootTag(root);
    // Created before invalidateAll schedules the first pass, which attaches them in
    // executeBindings.
    mCallback1 = new ClickListener(this, 1);
    mCallback2 = new ClickListener(this, 2);
    mCallback3 = new ClickListener(this, 3);
    invalidateAll();
  }

  public long mDirtyFlags = -1L;

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting only 0x8 drops any pending callback bits 0x1 to 0x4. executeBindings never reads
      // those bits, so nothing is lost.
      mDirtyFlags = 8L;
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
    // Ids 97, 213 and 209 route to the back, save and reset setters; any other id returns false.
    if (97 == variableId) {
      setOnBackClick((Function0<Unit>) variable);
    }
    else if (213 == variableId) {
      setOnSaveClick((Function0<Unit>) variable);
    }
    else if (209 == variableId) {
      setOnResetClick((Function0<Unit>) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setOnSaveClick(Function0<Unit> OnSaveClick) {
    this.mOnSaveClick = OnSaveClick;
    synchronized(this) {
      // executeBindings does not test bit 0x2; the new callback takes effect because the click
      // handler reads mOnSaveClick directly.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(213);
    super.requestRebind();
  }
  @Override
  public void setOnResetClick(Function0<Unit> OnResetClick) {
    this.mOnResetClick = OnResetClick;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(209);
    super.requestRebind();
  }
  @Override
  public void setOnBackClick(Function0<Unit> OnBackClick) {
    this.mOnBackClick = OnBackClick;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(97);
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

    // click listeners are attached once, on the first binding pass
    if ((dirtyFlags & 0x8L) != 0) {
      // Each view gets the listener whose source id matches its case below: save uses 3, reset
      // uses 2, back uses 1.
      this.saveButton.setOnClickListener(mCallback3);
      this.resetButton.setOnClickListener(mCallback2);
      this.backButton.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // A source id outside 1 to 3 falls through the switch and does nothing.
    switch(sourceId) {
      case 2: {
        // Copies the field to a local so the null check and the invoke use the same reference,
        // even if a setter runs in between.
        Function0<Unit> onResetClick = mOnResetClick;
        if (onResetClick != null) {
          onResetClick.invoke();
        }
        break;
      }
      case 3: {
        Function0<Unit> onSaveClick = mOnSaveClick;
        if (onSaveClick != null) {
          onSaveClick.invoke();
        }
        break;
      }
      case 1: {
        Function0<Unit> onBack = mOnBackClick;
        if (onBack != null) {
          onBack.invoke();
        }
        break;
      }
    }
  }
}
