package app.database.dao;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.MightNeedDoc;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The queries of the app database that NeedDocumentDaoImpl runs (Room generated it).
 */
public interface MightNeedDocsDao {
    void insertAll(List<MightNeedDoc> mightneeddoclist);

    List<MightNeedDoc> getAllDocuments();
}
