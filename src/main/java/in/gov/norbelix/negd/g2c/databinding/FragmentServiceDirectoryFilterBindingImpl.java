package in.gov.norbelix.negd.g2c.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import in.gov.norbelix.negd.g2c.BR;
import in.gov.norbelix.negd.g2c.R;

public class FragmentServiceDirectoryFilterBindingImpl extends FragmentServiceDirectoryFilterBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.state_name, 1);
    sViewsWithIds.put(R.id.dash, 2);
    sViewsWithIds.put(R.id.states, 3);
    sViewsWithIds.put(R.id.iv_search_box_close, 4);
    sViewsWithIds.put(R.id.search, 5);
    sViewsWithIds.put(R.id.iv_search_icon, 6);
    sViewsWithIds.put(R.id.ed_search_layout, 7);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public FragmentServiceDirectoryFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentServiceDirectoryFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CheckedTextView) bindings[1]
        , (View) bindings[2]
        , (RecyclerView) bindings[3]
        , (EditText) bindings[4]
        , (TextView) bindings[5]
        , (ImageView) bindings[6]
        , (FrameLayout) bindings[7]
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
        mDirtyFlags = 0x8L;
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
    if (BR.onCrossClick == variableId) {
      setOnCrossClick(variable);
    }
    else if (BR.onApplyClick == variableId) {
      setOnApplyClick(variable);
    }
    else if (BR.onResetClick == variableId) {
      setOnResetClick(variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOnCrossClick(@Nullable Object OnCrossClick) {
    this.mOnCrossClick = OnCrossClick;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onCrossClick);
    super.requestRebind();
  }

  public void setOnApplyClick(@Nullable Object OnApplyClick) {
    this.mOnApplyClick = OnApplyClick;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.onApplyClick);
    super.requestRebind();
  }

  public void setOnResetClick(@Nullable Object OnResetClick) {
    this.mOnResetClick = OnResetClick;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.onResetClick);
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
    flag 0 (0x1L): onCrossClick
    flag 1 (0x2L): onApplyClick
    flag 2 (0x4L): onResetClick
    flag 3 (0x8L): null
  flag mapping end*/
  //end
}
