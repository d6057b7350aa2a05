package in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_docs_view;

import in.gov.norbelix.negd.g2c.data.model.db.DocumentData;

/** What the locker documents screen's view model reports to the screen. */
public interface TorvoLinDocsViewNavigator {

    void onTorvoLinLogout();

    void onShowLoader();

    void onUploadSuccess();

    void notifyUploadingItem();

    void onFetchedDocuments();

    void onDigiDocsDelete();

    void onUploadingStarted(DocumentData doc);
}
