package in.gov.norbelix.negd.g2c.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import in.gov.norbelix.negd.g2c.BR;
import in.gov.norbelix.negd.g2c.R;

public class OfflineDocumentsDetailBindingImpl extends OfflineDocumentsDetailBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(37);
    sIncludes.setIncludes(0,
        new String[] {"include_app_bar"},
        new int[] {1},
        new int[] {R.layout.include_app_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.qr_button, 2);
    sViewsWithIds.put(R.id.unreserved_button, 3);
    sViewsWithIds.put(R.id.source_text, 4);
    sViewsWithIds.put(R.id.destination_text, 5);
    sViewsWithIds.put(R.id.utsno_label, 6);
    sViewsWithIds.put(R.id.utsno_value, 7);
    sViewsWithIds.put(R.id.icard_no_label, 8);
    sViewsWithIds.put(R.id.icard_no_value, 9);
    sViewsWithIds.put(R.id.name_label, 10);
    sViewsWithIds.put(R.id.name_value, 11);
    sViewsWithIds.put(R.id.age_label, 12);
    sViewsWithIds.put(R.id.age_value, 13);
    sViewsWithIds.put(R.id.ticket_type_text1, 14);
    sViewsWithIds.put(R.id.ticket_type_text2, 15);
    sViewsWithIds.put(R.id.class_code_label, 16);
    sViewsWithIds.put(R.id.class_code_value, 17);
    sViewsWithIds.put(R.id.train_type_label, 18);
    sViewsWithIds.put(R.id.train_type_value, 19);
    sViewsWithIds.put(R.id.via_text, 20);
    sViewsWithIds.put(R.id.distance_label, 21);
    sViewsWithIds.put(R.id.distance_value, 22);
    sViewsWithIds.put(R.id.valid_from_text, 23);
    sViewsWithIds.put(R.id.valid_upto_text, 24);
    sViewsWithIds.put(R.id.txn_time_label, 25);
    sViewsWithIds.put(R.id.txn_time_value, 26);
    sViewsWithIds.put(R.id.cash_received_text, 27);
    sViewsWithIds.put(R.id.secret_no_text, 28);
    sViewsWithIds.put(R.id.ir_label, 29);
    sViewsWithIds.put(R.id.ir_value, 30);
    sViewsWithIds.put(R.id.sac_label, 31);
    sViewsWithIds.put(R.id.sac_value, 32);
    sViewsWithIds.put(R.id.tkt_color_view, 33);
    sViewsWithIds.put(R.id.date_text, 34);
    sViewsWithIds.put(R.id.mobile_text, 35);
    sViewsWithIds.put(R.id.instructions_text, 36);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public OfflineDocumentsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
  }

  private OfflineDocumentsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (Button) bindings[2]
        , (Button) bindings[3]
        , (IncludeAppBarBinding) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        , (TextView) bindings[17]
        , (TextView) bindings[18]
        , (TextView) bindings[19]
        , (TextView) bindings[20]
        , (TextView) bindings[21]
        , (TextView) bindings[22]
        , (TextView) bindings[23]
        , (TextView) bindings[24]
        , (TextView) bindings[25]
        , (TextView) bindings[26]
        , (TextView) bindings[27]
        , (TextView) bindings[28]
        , (TextView) bindings[29]
        , (TextView) bindings[30]
        , (TextView) bindings[31]
        , (TextView) bindings[32]
        , (View) bindings[33]
        , (TextView) bindings[34]
        , (TextView) bindings[35]
        , (TextView) bindings[36]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.appBar);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    appBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (appBar.hasPendingBindings()) {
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
    appBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAppBar((IncludeAppBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAppBar(IncludeAppBarBinding AppBar, int fieldId) {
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
    executeBindingsOn(appBar);
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): appBar
    flag 1 (0x2L): null
  flag mapping end*/
  //end
}
