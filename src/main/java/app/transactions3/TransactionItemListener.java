/*
 * Callback a host implements to receive the position and data of a tapped transaction row.
 */
package app.transactions3;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionHistoryData;

public interface TransactionItemListener {
   void onItemClick( int position,  TransactionHistoryData  transactionData);
}
