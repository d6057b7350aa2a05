/*
 * Binds a list screen made of an included top bar with search (toolbarState), a container, a
 * swipe-refresh layout and a list, and routes the top bar's bell and profile clicks to actions set
 * from outside. Setters store an action, set a dirty bit and request a rebind; executeBindings
 * attaches listeners to the top bar's views only on a full rebind and rebinds toolbarState on
 * every pass. A click reaches _internalCallbackOnClick with its listener's source id, which
 * invokes the action stored at that moment. The constructor ends with invalidateAll, so the first
 * pass attaches the listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;

import app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SearchListBinding extends HomeHeaderBinding implements ClickCallback {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  public final ClickListener mCallback1;

  public final ClickListener mCallback2;

  static {
    // Slot 1 inside the root (slot 0) holds the included top bar binding, passed on as
    // toolbarState.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_top_bar_with_search"},
            new int[] {1},
            new int[] {R.layout.layout_top_bar_with_search});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
        // Slot 4 is cast to RecyclerView in the constructor.
        sViewsWithIds.put(2131363433, 4);}

  public SearchListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));}

  private SearchListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field: field 0 is toolbarState.
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[2]
        , (MainMenuBinding) bindings[1]
        , (RecyclerView) bindings[4]
        , (SwipeRefreshLayout) bindings[3]
        );
    // Registers toolbarState as a child so its changes reach onFieldChange.
    setContainedBinding(this.toolbarState);
    ((LinearLayoutCompat) bindings[0]).setTag(null);

    setRootTag(root);
    // listeners. Source ids: 1 bell (the top bar's notification area), 2 profile (picture,
    // initials and their container). They must match the cases in _internalCallbackOnClick.
    mCallback1 = new ClickListener(this, 1);
    mCallback2 = new ClickListener(this, 2);
    // Sets the bits to 0x10 so the first pass attaches the click listeners.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the bits under the lock; a setter running during the pass sets its bit
    // again for a later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Listeners are set only on a full rebind; the click handler reads the action fields when
    // clicked, so later setter calls still take effect.
    if ((dirtyFlags & 0x10L) != 0) {
      this.toolbarState.contentLayout.setOnClickListener(mCallback1);
      // All three profile views share mCallback2, so a click on any of them invokes the same
      // profile action.
      this.toolbarState.drawerLayout.setOnClickListener(mCallback2);
      this.toolbarState.civProfileImage.setOnClickListener(mCallback2);
      this.toolbarState.tvProfileTitle.setOnClickListener(mCallback2);
    }

    // Rebinding the top bar runs on every pass.
    executeBindingsOn(toolbarState);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending if this binding has bits set or the top bar binding has pending work.
    if (toolbarState.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-rebind bit and replaces any partial bits; the top bar binding is
        // invalidated as well.
        mDirtyFlags = 0x10L;
    }
    toolbarState.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // Returns true for the three click ids. Bell and profile are invoked from the top bar's
        // views; the logout action is only stored (the top bar has no logout view).
        if (176 == variableId) {
            setOnLogoutClick((Function0<Unit>) variable);
        }
        else if (194 == variableId) {
            setOnProfileClick((Function0<Unit>) variable);
        }
        else if (102 == variableId) {
            setOnBellClick((Function0<Unit>) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setOnLogoutClick(@Nullable Function0<Unit> OnLogoutClick) {
    this.mOnLogoutClick = OnLogoutClick;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(176);
    super.requestRebind();
  }
  /**
   * Stores the action and sets 0x4. executeBindings tests only 0x10, so the bit just schedules a
   * pass; the new action is used from the next profile click.
   */
  @Override
  public void setOnProfileClick(@Nullable Function0<Unit> OnProfileClick) {
    this.mOnProfileClick = OnProfileClick;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(194);
    super.requestRebind();
  }
  /**
   * Sets 0x8; the next bell click reads the new action.
   */
  @Override
  public void setOnBellClick(@Nullable Function0<Unit> OnBellClick) {
    this.mOnBellClick = OnBellClick;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(102);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner LifecycleOwner) {
    super.setLifecycleOwner(LifecycleOwner);
    this.toolbarState.setLifecycleOwner(LifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarState((MainMenuBinding) object, fieldId);
    }
    return false;
  }

  /**
   * Field id 0 from the top bar sets 0x1 and returns true so a rebind is requested; 0x1 is not
   * tested in executeBindings, but that pass still rebinds toolbarState.
   */
  private boolean onChangeToolbarState(MainMenuBinding toolbarState, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Each action is read once into a local before the null check.
    switch (sourceId) {
      // Source 1, from the top bar's contentLayout.
      case 1: {
        Function0<Unit> onBellClick = this.mOnBellClick;
        if (onBellClick != null) {
          onBellClick.invoke();
        }
        break;
      }
      // Source 2, from any of the three profile views.
      case 2: {
        Function0<Unit> onProfileClick = this.mOnProfileClick;
        if (onProfileClick != null) {
          onProfileClick.invoke();
        }
        break;
      }
    }
  }
}
