/*
 * Callbacks a row can raise: a tap on the row with its position, history item and matching detail,
 * a track request with a transaction id, and a download request.
 */
package app.transactions2;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionHistoryData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionTrackDownloadResponse;

public interface TransactionClickListener {

    void onItemClick(int adapterPosition, TransactionHistoryData historyData, TransactionTrackDownloadResponse trackDownloadResponse);

    void onTransactionTrack(TransactionTrackDownloadResponse transactionTrackDownloadResponse, String transactionId);

    void onTransactionDownload(TransactionTrackDownloadResponse transactionTrackDownloadResponse);
}
