/*
 * Abstract binding for a transaction history row that exposes icon, amount, date and status views
 * and holds one TransactionHistoryData variable. Subclasses implement setData to store and bind
 * it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionHistoryData;

public abstract class TransactionHistoryItemBinding extends ViewDataBinding {
  public TransactionHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView icon, LinearLayout details, AppCompatTextView amount,
      AppCompatTextView date, AppCompatTextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.amount = amount;
    this.date = date;
    this.status = status;
  }

  /**
   * Public field holding the bound transaction. No getter is declared here.
   */
  public TransactionHistoryData mTransactionData;

  /**
   * The setter is named setData while the field it targets is mTransactionData.
   */
  public abstract void setData(@Nullable TransactionHistoryData transactionData);

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView status;
}
