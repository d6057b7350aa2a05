package in.gov.norbelix.negd.g2c.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import in.gov.norbelix.negd.g2c.BR;
import in.gov.norbelix.negd.g2c.R;

public class StateServicesBindingImpl extends StateServicesBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.services_recycler_view, 1);
    sViewsWithIds.put(R.id.shimmer_layout, 2);
    sViewsWithIds.put(R.id.no_data_container, 3);
    sViewsWithIds.put(R.id.filter_button, 4);
    sViewsWithIds.put(R.id.banner_card, 5);
    sViewsWithIds.put(R.id.banner, 6);
    sViewsWithIds.put(R.id.search_edit_text, 7);
    sViewsWithIds.put(R.id.iv_filter_applied, 8);
    sViewsWithIds.put(R.id.state_name_text, 9);
    sViewsWithIds.put(R.id.services_count_text, 10);
    sViewsWithIds.put(R.id.cross_button, 11);
    sViewsWithIds.put(R.id.search_icon, 12);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public StateServicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private StateServicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (ShimmerFrameLayout) bindings[2]
        , (FrameLayout) bindings[3]
        , (Button) bindings[4]
        , (CardView) bindings[5]
        , (ImageView) bindings[6]
        , (EditText) bindings[7]
        , (ImageView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (Button) bindings[11]
        , (ImageView) bindings[12]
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
        mDirtyFlags = 0x4L;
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
    if (BR.onChangeStateClicked == variableId) {
      setOnChangeStateClicked(variable);
    }
    else if (BR.onFilterClick == variableId) {
      setOnFilterClick(variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOnChangeStateClicked(@Nullable Object OnChangeStateClicked) {
    this.mOnChangeStateClicked = OnChangeStateClicked;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onChangeStateClicked);
    super.requestRebind();
  }

  public void setOnFilterClick(@Nullable Object OnFilterClick) {
    this.mOnFilterClick = OnFilterClick;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.onFilterClick);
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
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): onChangeStateClicked
    flag 1 (0x2L): onFilterClick
    flag 2 (0x4L): null
  flag mapping end*/
  //end
}
