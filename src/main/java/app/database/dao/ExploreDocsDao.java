package app.database.dao;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreDocument;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The queries of the app database that ExploreDocumentDao_Impl runs (Room generated it).
 */
public interface ExploreDocsDao {
    void insertAll(List<ExploreDocument> originData);

    List<ExploreDocument> getAllExploreDocs();
}
