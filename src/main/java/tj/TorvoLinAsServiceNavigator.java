package tj;

import in.gov.norbelix.negd.g2c.data.model.db.DocumentData;

/** What the screen's view model reports to the screen. */
public interface TorvoLinAsServiceNavigator {

    void onDocumentMatched(DocumentData docData);

    void onDownloadDoc();

    void showProgressDialog();

    void onRetryClick();

    void onDownloadError();

    void onDownloadSuccess();

    void updateProgress(int progress);
}
