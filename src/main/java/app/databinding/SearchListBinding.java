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


import com.just.agentweb.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Search list screen: a swipe-to-refresh list under an included top bar with search. It binds no
 * values of its own.
 */
public final class SearchListBinding extends HomeHeaderBinding  {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    // 5 slots. The layout_top_bar_with_search include inside the root is bound at slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_top_bar_with_search"},
            new int[] {1},
            new int[] {R.layout.layout_top_bar_with_search});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
        sViewsWithIds.put(2131363433, 4);}

  public SearchListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));}

  private SearchListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field, toolbarState, handled as case 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[2]
        , (MainMenuBinding) bindings[1]
        , (RecyclerView) bindings[4]
        , (SwipeRefreshLayout) bindings[3]
        );
    setContainedBinding(this.toolbarState);
    ((LinearLayoutCompat) bindings[0]).setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }

    // The only work here is rebinding the top bar, which runs on every pass.
    executeBindingsOn(toolbarState);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Reports pending work if either this binding or the top bar has any.
    if (toolbarState.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-rebind bit. 0x1 is set when toolbarState reports a change. The top bar
        // is invalidated too.
        mDirtyFlags = 0x10L;
    }
    toolbarState.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // Returns true for the three click ids. The setters have empty bodies, so the actions do
        // not reach toolbarState.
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
  }
  @Override
  public void setOnProfileClick(@Nullable Function0<Unit> OnProfileClick) {
  }
  @Override
  public void setOnBellClick(@Nullable Function0<Unit> OnBellClick) {
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner LifecycleOwner) {
    super.setLifecycleOwner(LifecycleOwner);
    // Passes the owner on so the top bar follows this screen's lifecycle.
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
}
