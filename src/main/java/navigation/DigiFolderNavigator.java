package navigation;

import com.androidnetworking.error.ANError;
import in.gov.norbelix.negd.g2c.data.model.db.DocumentData;

/** What the screen's view model reports to the screen. */
public interface DigiFolderNavigator {

    void onFetchedDocuments(String directory);

    void notifyUploadingItem();

    void onUploadingStarted(DocumentData documentData);

    void onResponseError(String rc, String rd);

    void onUploadSuccess();

    void onError(ANError anError, String anURL);
}
