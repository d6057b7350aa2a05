package app.database.dao;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The queries of the app database that DocumentDaoImpl runs (Room generated it).
 */
public interface DigiDocsDao {
    void insertAll(List<Document> documents);

    void updateDocumentUri(String uri, String newUri);

    void deleteAllDocuments();

    /** Deletes the documents whose uri is not among the given ones (all of them when none are given). */
    void deleteDocumentsNotIn(List<String> uris);

    List<Document> getAllDocuments();
}
