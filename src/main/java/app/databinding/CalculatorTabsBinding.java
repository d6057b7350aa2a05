/*
 * Binds a header bar with back, info and share icons, placed above a tab layout and a ViewPager2,
 * and forwards each icon's click to a Kotlin callback set by the caller. Three ClickListener
 * instances share one handler, _internalCallbackOnClick, which switches on the source id each
 * listener got at construction: 1 for back, 2 for info and 3 for share. Each setter stores its
 * callback in a public field and raises a dirty bit. executeBindings, however, acts only on the
 * full-rebind bit 0x10 and attaches the listeners then. Later clicks invoke whichever callback is
 * stored at that moment.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import in.gov.norbelix.negd.g2c.kotlin.ui.calculators.financialCalculators.Calculations;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CalculatorTabsBinding extends ImageViewerBinding implements app.listeners.ClickCallback {
    /**
     * These three fields are read at click time, not at bind time; a null field makes that icon's
     * click do nothing.
     */
    public Function0<Unit> mOnBackClick;
    public Function0<Unit> mOnInfoClick;
    public Function0<Unit> mOnShareClick;

  /**
   * Slots 4 to 7 hold views found by id, while slots 0 to 3 hold the tagged root and the three
   * icons.
   */
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131362312, 4);
    sViewsWithIds.put(2131363900, 5);
    sViewsWithIds.put(2131363839, 6);
    sViewsWithIds.put(2131364228, 7);
  }
  /**
   * The listener variable names do not match their ids. mCallback12 has id 2 and goes on the info
   * icon, mCallback10 has id 1 for back, and mCallback11 has id 3 for share. The handler's switch
   * depends on these pairings.
   */
  public final app.listeners.ClickListener mCallback12;
  public final app.listeners.ClickListener mCallback10;
  public final app.listeners.ClickListener mCallback11;

  public CalculatorTabsBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // Eight slots, 0 to 7, cover the root, the three icons and the four views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private CalculatorTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observed local fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (com.google.android.material.tabs.TabLayout) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (androidx.viewpager2.widget.ViewPager2) bindings[7]
        );
    this.viewerRoot.setTag(null);
    this.backIcon.setTag(null);
    this.infoIcon.setTag(null);
    this.shareIcon.setTag(null);
    setRootTag(root);
    mCallback12 = new app.listeners.ClickListener(this, 2);
    mCallback10 = new app.listeners.ClickListener(this, 1);
    mCallback11 = new app.listeners.ClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x10 is the only bit executeBindings tests, so only this call leads to listeners
        // being attached.
        mDirtyFlags = 0x10L;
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      // Ids map as follows: 152 to info, 10 to calculator data, 228 to share and 97 to back. Any
      // other id returns false.
      if (152 == variableId) {
        setOnInfoClick((Function0<Unit>) variable);
      }
      else if (10 == variableId) {
        setCalculatorData((Calculations) variable);
      }
      else if (228 == variableId) {
        setOnShareClick((Function0<Unit>) variable);
      }
      else if (97 == variableId) {
        setOnBackClick((Function0<Unit>) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setCalculatorData(@Nullable Calculations CalculatorData) {
  }
  @Override
  public void setOnBackClick(@Nullable Function0<Unit> OnBackClick) {
    this.mOnBackClick = OnBackClick;
    synchronized(this) {
      // The callback bits 0x1, 0x4 and 0x8 are raised and a rebind is requested, but
      // executeBindings ignores them; the stored field alone changes what a click does.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(97);
    super.requestRebind();
  }
  @Override
  public void setOnInfoClick(@Nullable Function0<Unit> OnInfoClick) {
    this.mOnInfoClick = OnInfoClick;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(152);
    super.requestRebind();
  }
  @Override
  public void setOnShareClick(@Nullable Function0<Unit> OnShareClick) {
    this.mOnShareClick = OnShareClick;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(228);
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
      // The flags are snapshotted and reset in one lock, so setter calls made during binding are
      // kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // Each icon gets its listener once per full rebind. Because the callbacks are looked up on
      // click, setting new ones later needs no new listener.
      this.backIcon.setOnClickListener(mCallback10);
      this.infoIcon.setOnClickListener(mCallback12);
      this.shareIcon.setOnClickListener(mCallback11);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Each case copies its field into a local before the null check, so the value tested is the
    // one invoked. An unknown source id matches no case and does nothing.
    switch(sourceId) {
      case 1: {
        // onBackClick != null
        boolean onBackClickJavaLangObjectNull = false;
        // onBackClick
        Function0<Unit> OnBackClick = mOnBackClick;
        // onBackClick != null
        onBackClickJavaLangObjectNull = (OnBackClick) != (null);
        if (onBackClickJavaLangObjectNull) {
          OnBackClick.invoke();
        }
        break;
      }
      case 2: {
        // onInfoClick
        Function0<Unit> OnInfoClick = mOnInfoClick;
        // onInfoClick != null
        boolean onInfoClickJavaLangObjectNull = false;
        // onInfoClick != null
        onInfoClickJavaLangObjectNull = (OnInfoClick) != (null);
        if (onInfoClickJavaLangObjectNull) {
          OnInfoClick.invoke();
        }
        break;
      }
      case 3: {
        // onShareClick
        Function0<Unit> OnShareClick = mOnShareClick;
        // onShareClick != null
        boolean onShareClickJavaLangObjectNull = false;
        // onShareClick != null
        onShareClickJavaLangObjectNull = (OnShareClick) != (null);
        if (onShareClickJavaLangObjectNull) {
          OnShareClick.invoke();
        }
        break;
      }
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): onInfoClick
      flag 2 (0x4L): onShareClick
      flag 3 (0x8L): onBackClick
      flag 4 (0x10L): null
    flag mapping end*/
}
