package offlinedocuments;

import in.gov.norbelix.negd.g2c.data.model.db.OfflineDocumentsData;
import java.util.List;

/** What the screen's view model reports to the screen. */
public interface OfflineDocumentsNavigator {

    void saveDocumentsSuccess(boolean isSaved);

    void onOffineDocSuccess(List<OfflineDocumentsData> documentlist);
}
