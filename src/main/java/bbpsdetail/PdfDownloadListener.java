package bbpsdetail;

import in.gov.norbelix.negd.g2c.ui.base.bbps.search_transaction_screen.detail_screen.BbpsSearchTransactionDetailActivity;

import transactiondetail.PdfCallback;

/**
 * Tells the user whether a searched transaction's PDF was saved.
 */
public final class PdfDownloadListener extends PdfCallback {

    public PdfDownloadListener(BbpsSearchTransactionDetailActivity activity) {
        super(activity);
    }
}
