package in.gov.norbelix.negd.g2c.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import in.gov.norbelix.negd.g2c.BR;
import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.veltelio.CydaRelData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.veltelio.DbtServiceData;

public class DbtSchemeBindingImpl extends DbtSchemeBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 1);
    sViewsWithIds.put(R.id.benefits_text, 2);
    sViewsWithIds.put(R.id.root_layout, 3);
    sViewsWithIds.put(R.id.progress_bar, 4);
    sViewsWithIds.put(R.id.iv_department_icon, 5);
    sViewsWithIds.put(R.id.ministry_text, 6);
    sViewsWithIds.put(R.id.name_text, 7);
    sViewsWithIds.put(R.id.banner_image, 8);
    sViewsWithIds.put(R.id.description_text, 9);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public DbtSchemeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private DbtSchemeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (TextView) bindings[2]
        , (FrameLayout) bindings[3]
        , (ProgressBar) bindings[4]
        , (ImageView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (ImageView) bindings[8]
        , (TextView) bindings[9]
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
    if (BR.cydaRelData == variableId) {
      setCydaRelData((CydaRelData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCydaRelData(@Nullable CydaRelData CydaRelData) {
    this.mCydaRelData = CydaRelData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.cydaRelData);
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
    CydaRelData cydaRelData = mCydaRelData;
    String cydaRelDataSchemeName = null;
    String cydaRelDataDepartmentName = null;
    java.util.ArrayList<DbtServiceData> cydaRelDataDbtServiceList = null;
    DbtServiceData cydaRelDataDbtServiceListGetInt0 = null;
    String cydaRelDataDbtServiceListGetInt0Deptdesc = null;

    if ((dirtyFlags & 0x3L) != 0) {
        if (cydaRelData != null) {
            // read cydaRelData.schemeName
            cydaRelDataSchemeName = cydaRelData.getSchemeName();
            // read cydaRelData.departmentName
            cydaRelDataDepartmentName = cydaRelData.getDepartmentName();
            // read cydaRelData.dbtServiceList
            cydaRelDataDbtServiceList = cydaRelData.getDbtServiceList();
        }
        if (cydaRelDataDbtServiceList != null) {
            // read cydaRelData.dbtServiceList[0]
            cydaRelDataDbtServiceListGetInt0 = getFromList(cydaRelDataDbtServiceList, 0);
        }
        if (cydaRelDataDbtServiceListGetInt0 != null) {
            // read cydaRelData.dbtServiceList[0].deptdesc
            cydaRelDataDbtServiceListGetInt0Deptdesc = cydaRelDataDbtServiceListGetInt0.getDeptdesc();
        }
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, cydaRelDataSchemeName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ministryText, cydaRelDataDepartmentName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, cydaRelDataDbtServiceListGetInt0Deptdesc);
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): cydaRelData
    flag 1 (0x2L): null
  flag mapping end*/
  //end
}
