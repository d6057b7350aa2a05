/*
 * Shows one key–value entry of transaction detail data: the value in primaryText and the key
 * followed by a colon in secondaryText. setData stores the object, sets dirty bit 0x1 and requests
 * a rebind, while invalidateAll sets 0x2. executeBindings copies and clears the flags under the
 * lock. When either bit is set, it reads the key and value and writes both texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionHistoryDetailData;


public final class TransactionDetailBindingImpl extends TransactionDetailBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the info icon is found by id, into slot 3. The two text views fill slots 1 and 2
    // through their binding tags, and the root fills slot 0.
    sViewsWithIds.put(R.id.infoIcon, 3);
  }

  public long mDirtyFlags = -1L;

  public TransactionDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private TransactionDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The text views carried binding tags for mapping, and these calls reset those tags to null
    // along with the root's.
    this.primaryText.setTag(null);
    this.secondaryText.setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 20 is the only variable here. Other ids return false and leave mData unchanged.
    if (20 == variableId) {
      setData((TransactionHistoryDetailData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable TransactionHistoryDetailData Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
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
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    TransactionHistoryDetailData data = mData;
    java.lang.String dataKey = null;
    java.lang.String dataValue = null;
    java.lang.String dataKeyWithColon = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With null data both strings stay null. primaryText then gets null, and the key text
        // becomes "null:" through Java string concatenation.
        if (data != null) {
          // read Data.key
          dataKey = data.getKey();
          // read Data.value
          dataValue = data.getValue();
        }


        // read (Data.key) + (":")
        dataKeyWithColon = (dataKey) + (":");
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Example: key "Amount" and value "250" show "250" in primaryText and "Amount:" in
      // secondaryText.
      TextViewBindingAdapter.setText(this.primaryText, dataValue);
      TextViewBindingAdapter.setText(this.secondaryText, dataKeyWithColon);
    }
  }
}
