package in.gov.norbelix.negd.g2c.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;
import in.gov.norbelix.negd.g2c.BR;
import in.gov.norbelix.negd.g2c.R;

public class CowinActivityBindingImpl extends CowinActivityBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    sIncludes.setIncludes(0,
        new String[] {"include_a"},
        new int[] {1},
        new int[] {R.layout.include_a});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.w, 2);
    sViewsWithIds.put(R.id.y, 3);
    sViewsWithIds.put(R.id.b, 4);
    sViewsWithIds.put(R.id.m, 5);
    sViewsWithIds.put(R.id.n, 6);
    sViewsWithIds.put(R.id.r, 7);
    sViewsWithIds.put(R.id.s, 8);
    sViewsWithIds.put(R.id.q, 9);
    sViewsWithIds.put(R.id.p, 10);
    sViewsWithIds.put(R.id.t, 11);
    sViewsWithIds.put(R.id.v, 12);
    sViewsWithIds.put(R.id.l, 13);
    sViewsWithIds.put(R.id.i, 14);
    sViewsWithIds.put(R.id.o, 15);
    sViewsWithIds.put(R.id.k, 16);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public CowinActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private CowinActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (IncludeABinding) bindings[1]
        , (TabLayout) bindings[2]
        , (ViewPager) bindings[3]
        , (View) bindings[4]
        , (ChipGroup) bindings[5]
        , (ChipGroup) bindings[6]
        , (ChipGroup) bindings[7]
        , (ChipGroup) bindings[8]
        , (ChipGroup) bindings[9]
        , (ChipGroup) bindings[10]
        , (ChipGroup) bindings[11]
        , (ChipGroup) bindings[12]
        , (View) bindings[13]
        , (TextView) bindings[14]
        , (View) bindings[15]
        , (ChipGroup) bindings[16]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.a);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    a.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (a.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      variableSet = false;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    a.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeA((IncludeABinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeA(IncludeABinding A, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(a);
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): a
    flag 1 (0x2L): null
  flag mapping end*/
  //end
}
