/*
 * Concrete binding for a settings screen with a toolbar, tabs and a list, built from three
 * included layouts. It gathers ten slots, marks the three child bindings as contained and keeps
 * one dirty-bit word. In that word, 0x1 to 0x4 record changes reported by the children, 0x8 a new
 * back-click function and 0x10 a full invalidation. executeBindings passes the back click and a
 * fixed title string to the toolbar child, then runs each child's pending bindings. Invalidation,
 * pending checks and the lifecycle owner are all forwarded to the three children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class SettingsToolbarBinding2 extends ToolbarListBinding {
    public Function0<Unit> backClick;
  /**
   * Marks which slots hold included layouts: slot 1's layout includes two layouts at slots 3 and
   * 4, and slot 2's includes one at slot 5. The name, slot and layout arrays are parallel, so each
   * index pairs a layout name with its slot and layout resource.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots 6 to 9, after the tagged views and the included bindings.
   */
  public static final SparseIntArray viewIdMap;

  public long mDirtyFlags = -1L;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(1, 
        new String[] {"layout_no_data_screen", "layout_app_common_search_bar"},
        new int[] {3, 4},
        new int[] {2131558922, 2131558837});
    sIncludes.setIncludes(2, 
        new String[] {"layout_app_toolbar"},
        new int[] {5},
        new int[] {2131558838});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(2131363364, 6);
    viewIdMap.put(2131363432, 7);
    viewIdMap.put(2131363838, 8);
    viewIdMap.put(2131362051, 9);
  }

  public SettingsToolbarBinding2(DataBindingComponent bindingComponent, View root) {
    // Ten slots: 0 to 2 for tagged views, 3 to 5 for the included bindings and 6 to 9 for the ids
    // in viewIdMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, viewIdMap));
  }

  private SettingsToolbarBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Declares three local fields, one per included binding, matching the three cases in
    // onFieldChange.
    super(bindingComponent, root, 3
        , (ToolbarOptionsBinding) bindings[5]
        , (AppBarLayout) bindings[9]
        , (ThreeTextIconBinding) bindings[3]
        , (SearchBarBinding2) bindings[4]
        , (ProgressBar) bindings[6]
        , (RecyclerView) bindings[7]
        , (TabLayout) bindings[8]
        , (Toolbar) bindings[2]
        );
    // Marking the children as contained makes their rebind requests go through this binding
    // instead of being scheduled on their own.
    setContainedBinding(this.menuHolder);
    setContainedBinding(this.tabHolder);
    setContainedBinding(this.pagerHolder);
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the pending bits with 0x10, so the next pass sets both the back click and the
        // title; the children are invalidated too, so their views refresh in the same pass.
        mDirtyFlags = 0x10L;
    }
    tabHolder.invalidateAll();
    pagerHolder.invalidateAll();
    menuHolder.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in any child counts, so the whole tree is flushed even when this binding's own
    // bits are clear.
    if (tabHolder.hasPendingBindings()) {
        return true;
    }
    if (pagerHolder.hasPendingBindings()) {
        return true;
    }
    if (menuHolder.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 97 is known; any other id returns false and its value is not used.
    if (97 == variableId) {
      setOnBackClick((Function0<Unit>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
}

  @Override
  public void setOnBackClick(Function0<Unit> backClick) {
    this.backClick = backClick;
    synchronized(this) {
        // Example: with nothing else pending, the flags become 0x8. executeBindings then sees 0x8
        // & 0x18 = 0x8 and passes the function to menuHolder, while 0x8 & 0x10 = 0 skips the
        // title.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(97);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // The children get the same owner, so any lifecycle-aware observation they set up follows this
    // screen.
    super.setLifecycleOwner(lifecycleOwner);
    tabHolder.setLifecycleOwner(lifecycleOwner);
    pagerHolder.setLifecycleOwner(lifecycleOwner);
    menuHolder.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field id tells which child reported a change. Each handler accepts only fieldId 0,
    // meaning the whole object changed, and returns false otherwise, which tells the library that
    // nothing needs rebinding.
    switch (localFieldId) {
      case 0 :
        return onChangeTabHolder((ThreeTextIconBinding) object, fieldId);
      case 1 :
        return onChangePagerHolder((SearchBarBinding2) object, fieldId);
      case 2 :
        return onChangeMenuHolder((ToolbarOptionsBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTabHolder(ThreeTextIconBinding TabHolder, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // Bits 0x1, 0x2 and 0x4 are not tested in executeBindings, but they make
            // hasPendingBindings true and trigger a pass that runs the children.
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangePagerHolder(SearchBarBinding2 PagerHolder, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeMenuHolder(ToolbarOptionsBinding MenuHolder, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once after the lock, so both uses in this pass see the same function.
    Function0<Unit> backClick = this.backClick;

    if ((dirtyFlags & 0x18L) != 0) {
        this.menuHolder.setOnBackClick(backClick);
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // The title is a fixed string resource read through the root's Resources, and it is set
        // only on a full invalidation.
        this.menuHolder.setToolbarTitle(this.getRoot().getResources().getString(2132019593));
    }
    // The children run after the toolbar values are passed, so menuHolder binds with the new back
    // click and title in this same pass.
    executeBindingsOn(tabHolder);
    executeBindingsOn(pagerHolder);
    executeBindingsOn(menuHolder);
  }
}
