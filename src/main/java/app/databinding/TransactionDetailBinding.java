/*
 * Declares an abstract binding that keeps final references to primary and secondary text views and
 * carries a public mData field of type TransactionHistoryDetailData. Subclasses supply the
 * abstract setData. The constructor assigns the two text views after calling the base constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class TransactionDetailBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView primaryText;
    @NonNull
    public final android.widget.TextView secondaryText;
    public in.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionHistoryDetailData mData;

    public TransactionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull android.widget.ImageView statusIcon, @NonNull android.widget.TextView primaryText, @NonNull android.widget.TextView secondaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public abstract void setData(@Nullable in.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionHistoryDetailData Data);
}
