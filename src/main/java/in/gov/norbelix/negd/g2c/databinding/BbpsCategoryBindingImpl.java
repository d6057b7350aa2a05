package in.gov.norbelix.negd.g2c.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.BR;
import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.ui.base.bbps.category_screen.BbpsCategoryViewModel;

public class BbpsCategoryBindingImpl extends BbpsCategoryBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.q, 1);
    sViewsWithIds.put(R.id.r, 2);
    sViewsWithIds.put(R.id.s, 3);
    sViewsWithIds.put(R.id.t, 4);
    sViewsWithIds.put(R.id.u, 5);
    sViewsWithIds.put(R.id.v, 6);
    sViewsWithIds.put(R.id.w, 7);
    sViewsWithIds.put(R.id.x, 8);
    sViewsWithIds.put(R.id.y, 9);
    sViewsWithIds.put(R.id.z, 10);
    sViewsWithIds.put(R.id.A, 11);
    sViewsWithIds.put(R.id.B, 12);
    sViewsWithIds.put(R.id.C, 13);
    sViewsWithIds.put(R.id.D, 14);
    sViewsWithIds.put(R.id.E, 15);
    sViewsWithIds.put(R.id.F, 16);
    sViewsWithIds.put(R.id.G, 17);
    sViewsWithIds.put(R.id.H, 18);
    sViewsWithIds.put(R.id.J, 19);
    sViewsWithIds.put(R.id.K, 20);
    sViewsWithIds.put(R.id.o, 21);
    sViewsWithIds.put(R.id.n, 22);
    sViewsWithIds.put(R.id.L, 23);
    sViewsWithIds.put(R.id.m, 24);
    sViewsWithIds.put(R.id.b, 25);
    sViewsWithIds.put(R.id.a, 26);
    sViewsWithIds.put(R.id.i, 27);
    sViewsWithIds.put(R.id.k, 28);
    sViewsWithIds.put(R.id.l, 29);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public BbpsCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }

  private BbpsCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (View) bindings[2]
        , (View) bindings[3]
        , (View) bindings[4]
        , (View) bindings[5]
        , (View) bindings[6]
        , (View) bindings[7]
        , (View) bindings[8]
        , (View) bindings[9]
        , (View) bindings[10]
        , (View) bindings[11]
        , (View) bindings[12]
        , (View) bindings[13]
        , (View) bindings[14]
        , (View) bindings[15]
        , (View) bindings[16]
        , (View) bindings[17]
        , (View) bindings[18]
        , (View) bindings[19]
        , (View) bindings[20]
        , (View) bindings[21]
        , (View) bindings[22]
        , (Toolbar) bindings[23]
        , (View) bindings[24]
        , (View) bindings[25]
        , (View) bindings[26]
        , (View) bindings[27]
        , (TextView) bindings[28]
        , (ImageView) bindings[29]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel(variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable Object ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // the layout's category tiles: android:onClick="@{viewModel::onCategoryClick}"
    if ((dirtyFlags & 0x3L) != 0 && mViewModel instanceof BbpsCategoryViewModel) {
      View.OnClickListener onCategoryClick = ((BbpsCategoryViewModel) mViewModel)::onCategoryClick;
      for (View tile : new View[] {q, r, s, t, u, v, w, x, y, z, A, B, C, D, E, F, G, H, J, K, o, n}) {
        tile.setOnClickListener(onCategoryClick);
      }
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): viewModel
    flag 1 (0x2L): null
  flag mapping end*/
  //end
}
