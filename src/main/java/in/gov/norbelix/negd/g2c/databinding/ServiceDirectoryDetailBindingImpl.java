package in.gov.norbelix.negd.g2c.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import in.gov.norbelix.negd.g2c.BR;
import in.gov.norbelix.negd.g2c.R;

public class ServiceDirectoryDetailBindingImpl extends ServiceDirectoryDetailBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sub_services_recycler_view, 1);
    sViewsWithIds.put(R.id.website_button, 2);
    sViewsWithIds.put(R.id.website_text, 3);
    sViewsWithIds.put(R.id.call_button, 4);
    sViewsWithIds.put(R.id.email_button, 5);
    sViewsWithIds.put(R.id.location_button, 6);
    sViewsWithIds.put(R.id.emergency_contact_button, 7);
    sViewsWithIds.put(R.id.open_service_button, 8);
    sViewsWithIds.put(R.id.app_bar_layout, 9);
    sViewsWithIds.put(R.id.toolbar, 10);
    sViewsWithIds.put(R.id.share_button, 11);
    sViewsWithIds.put(R.id.rating_layout, 12);
    sViewsWithIds.put(R.id.sub_services_layout, 13);
    sViewsWithIds.put(R.id.chips_recycler_view, 14);
    sViewsWithIds.put(R.id.rating_text, 15);
    sViewsWithIds.put(R.id.rating_count5, 16);
    sViewsWithIds.put(R.id.rating_count4, 17);
    sViewsWithIds.put(R.id.rating_count3, 18);
    sViewsWithIds.put(R.id.rating_count2, 19);
    sViewsWithIds.put(R.id.rating_count1, 20);
    sViewsWithIds.put(R.id.progress_rating1, 21);
    sViewsWithIds.put(R.id.progress_rating2, 22);
    sViewsWithIds.put(R.id.progress_rating3, 23);
    sViewsWithIds.put(R.id.progress_rating4, 24);
    sViewsWithIds.put(R.id.progress_rating5, 25);
    sViewsWithIds.put(R.id.total_ratings_text, 26);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ServiceDirectoryDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }

  private ServiceDirectoryDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (Button) bindings[2]
        , (TextView) bindings[3]
        , (Button) bindings[4]
        , (Button) bindings[5]
        , (Button) bindings[6]
        , (Button) bindings[7]
        , (Button) bindings[8]
        , (AppBarLayout) bindings[9]
        , (Toolbar) bindings[10]
        , (Button) bindings[11]
        , (RatingBar) bindings[12]
        , (FrameLayout) bindings[13]
        , (RecyclerView) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        , (TextView) bindings[17]
        , (TextView) bindings[18]
        , (TextView) bindings[19]
        , (TextView) bindings[20]
        , (ProgressBar) bindings[21]
        , (ProgressBar) bindings[22]
        , (ProgressBar) bindings[23]
        , (ProgressBar) bindings[24]
        , (ProgressBar) bindings[25]
        , (TextView) bindings[26]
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
    if (BR.viewModel == variableId) {
      setViewModel(variable);
    }
    else if (BR.data == variableId) {
      setData(variable);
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

  public void setData(@Nullable Object Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.data);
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
    flag 0 (0x1L): viewModel
    flag 1 (0x2L): data
    flag 2 (0x4L): null
  flag mapping end*/
  //end
}
