package bbpsdetail;

import android.widget.TextView;

import in.gov.norbelix.negd.g2c.ui.base.bbps.search_transaction_screen.detail_screen.BbpsSearchTransactionDetailActivity;

import transactiondetail.DetailClickListener;

/**
 * A highlighted value of a searched transaction's details: a tap copies it to the clipboard.
 */
public final class RatingDialog extends DetailClickListener {

    public RatingDialog(BbpsSearchTransactionDetailActivity activity, TextView keyView, TextView valueView, int position) {
        super(activity, keyView, valueView, position);
    }
}
