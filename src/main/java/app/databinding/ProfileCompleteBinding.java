/*
 * Binds a progress layout whose chip runs a Kotlin callback when clicked.
 * setOnProfileCompleteButtonClick, or setVariable with id 196, stores the callback and sets bit
 * 0x1; invalidateAll sets 0x4. executeBindings attaches the single ClickListener to the chip only
 * when 0x4 is set. The click handler reads the callback field at click time, so changing the
 * callback later needs no new listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileCompleteBinding extends ProgressLayoutBinding implements ClickCallback {
    public Function0<Unit> mOnProfileCompleteButtonClick;
  /**
   * The eleven child views found by id go to slots 2 to 12. Slot 0, the root, and slot 1, the
   * chip, are reached through binding tags.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * The chip in slot 1 is kept here because the superclass constructor does not receive it.
   */
  public final com.google.android.material.chip.Chip mboundView1;

  public final ClickListener mCallback1;

  /**
   * Starts at -1, with all bits set, and the constructor's invalidateAll call overwrites it with
   * 4.
   */
  public long mDirtyFlags = -1;

  static {
    final SparseIntArray viewIdMap = new SparseIntArray();
    sViewsWithIds = viewIdMap;
    viewIdMap.put(2131363484, 2);
    viewIdMap.put(2131364237, 3);
    viewIdMap.put(2131363974, 4);
    viewIdMap.put(2131363066, 5);
    viewIdMap.put(2131364042, 6);
    viewIdMap.put(2131362378, 7);
    viewIdMap.put(2131363479, 8);
    viewIdMap.put(2131363985, 9);
    viewIdMap.put(2131363423, 10);
    viewIdMap.put(2131363101, 11);
    viewIdMap.put(2131362930, 12);
  }

  public ProfileCompleteBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }
  private ProfileCompleteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[7]
      , (android.widget.ImageView) bindings[12]
      , (android.widget.LinearLayout) bindings[5]
      , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[11]
      , (android.widget.TextView) bindings[10]
      , (android.widget.RelativeLayout) bindings[8]
      , (android.widget.RelativeLayout) bindings[2]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[3]
      );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView1 = (com.google.android.material.chip.Chip) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4;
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
    // Both ids are cast to Function0, so a value of another type throws ClassCastException. Any
    // other id returns false.
    if (196 == variableId) {
      setOnProfileCompleteButtonClick((Function0<Unit>) variable);
    }
    else if (195 == variableId) {
      setOnProfileCloseButtonClick((Function0<Unit>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOnProfileCompleteButtonClick(Function0<Unit> OnProfileCompleteButtonClick) {
    this.mOnProfileCompleteButtonClick = OnProfileCompleteButtonClick;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(196);
    super.requestRebind();
  }
  public void setOnProfileCloseButtonClick(Function0<Unit> OnProfileCloseButtonClick) {
    // Accepted but not used by this layout.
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
    // For example, after only the setter has run the flags are 0x1; 0x1 & 0x4 is 0, so the
    // existing listener stays in place.
    if ((dirtyFlags & 0x4L) != 0) {
        this.mboundView1.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId is not checked because mCallback1, with id 1, is the only listener. A null callback
    // makes the click do nothing.
    Function0<Unit> OnProfileCompleteButtonClick = mOnProfileCompleteButtonClick;
    boolean OnProfileCompleteButtonClickJavaLangObjectNull = false;



    OnProfileCompleteButtonClickJavaLangObjectNull = (OnProfileCompleteButtonClick) != (null);
    if (OnProfileCompleteButtonClickJavaLangObjectNull) {


      OnProfileCompleteButtonClick.invoke();
    }
  }
}
