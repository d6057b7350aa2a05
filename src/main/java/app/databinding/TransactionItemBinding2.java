/*
 * Binds one transaction history row to a single data value. setData stores the object, sets bit
 * 0x1, notifies observers and requests a rebind. executeBindings takes and clears the flags under
 * the lock, reads the image, event, date and service name from the data, and pushes them through
 * binding adapters to an icon and three text views. The constructor maps eight view slots, three
 * of them by id, and starts with the full-rebind bit 0x2.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.R;

public final class TransactionItemBinding2 extends TransactionItemBinding {
    public in.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionHistoryData data;
  /**
   * Slots 5 to 7 are found by view id, and the remaining slots come from layout tags.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.container, 5);
    sViewsWithIds.put(R.id.nav_icon, 6);
    sViewsWithIds.put(R.id.icon_right, 7);
  }
  /**
   * Starts at -1 until invalidateAll sets 0x2.
   */
  public long dirtyFlags = -1;

  public TransactionItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots, indexes 0 to 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private TransactionItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    // The root layout in slot 0 is not passed to the base class; only its tag is cleared.
    this.iconLeft.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.titleView.setTag(null);
    this.amountView.setTag(null);
    this.subtitleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit. It is part of the 0x3 mask, so the first pass fills every
        // view.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 20 is accepted, and any other id returns false.
    if (20 == variableId) {
      setData((in.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionHistoryData) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setData(@Nullable in.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionHistoryData Data) {
    this.data = Data;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears the flags together under the lock, so a setData during the pass is kept
      // for the next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    in.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionHistoryData data = this.data;
    // These locals default to null, so when data is null each view receives null.
    java.lang.String dataImage = null;
    java.lang.String event = null;
    java.lang.String tdatezone = null;
    java.lang.String servicename = null;

    // 0x3 means data (0x1) or full rebind (0x2). Example: after setData the flags are 0x1, and 0x1
    // & 0x3 is 1, so the four getters run and all four views update.
    if ((dirtyFlags & 0x3L) != 0) {

        // A null data object skips the getters, and the adapters below are then called with null.
        if (data != null) {
            // read data.image
            dataImage = data.getImage();
            // read data.event
            event = data.getEvent();
            // read data.tdatezone
            tdatezone = data.getTdatezone();
            // read data.servicename
            servicename = data.getServicename();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The mapping is image to iconLeft, tdatezone to titleView, servicename to
        // amountView, and event to subtitleView.
        app.ui.BindingAdaptersKt.setServiceImageUrlWithError(this.iconLeft, dataImage);
        app.ui.BindingAdaptersKt.setTransactionDateTime(this.titleView, tdatezone);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, servicename);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, event);
    }
  }
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
