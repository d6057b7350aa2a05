package in.gov.norbelix.negd.g2c.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.TransactionItemBinding;
import in.gov.norbelix.negd.g2c.BR;
import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionHistoryData;

public class LayoutTransactionListItemBindingImpl extends TransactionItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container_layout, 1);
    sViewsWithIds.put(R.id.icon_left, 2);
    sViewsWithIds.put(R.id.icon_right, 3);
    sViewsWithIds.put(R.id.item_layout, 4);
    sViewsWithIds.put(R.id.title_view, 5);
    sViewsWithIds.put(R.id.subtitle_view, 6);
    sViewsWithIds.put(R.id.amount_view, 7);
  }

  public LayoutTransactionListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private LayoutTransactionListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[4]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[7]
        );
    setRootTag(root);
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
    if (BR.data == variableId) {
      setData((TransactionHistoryData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable TransactionHistoryData data) {
    this.mData = data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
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
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TransactionHistoryData data = mData;
    // As the row's other binding (TransactionItemBinding2): image to iconLeft, tdatezone to titleView, servicename to
    // amountView and event to subtitleView.
    if ((dirtyFlags & 0x3L) != 0) {
      app.ui.BindingAdaptersKt.setServiceImageUrlWithError(this.iconLeft, data == null ? null : data.getImage());
      app.ui.BindingAdaptersKt.setTransactionDateTime(this.titleView, data == null ? null : data.getTdatezone());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, data == null ? null : data.getServicename());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, data == null ? null : data.getEvent());
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
