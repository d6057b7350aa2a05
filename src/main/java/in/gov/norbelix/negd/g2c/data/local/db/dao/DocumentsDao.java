package in.gov.norbelix.negd.g2c.data.local.db.dao;

import in.gov.norbelix.negd.g2c.data.model.db.DocumentData;

import java.util.List;

/**
 * Access to DocumentsTable: locker documents, listed by document type. Room implements it in DocumentsDao_Impl.
 */
public interface DocumentsDao {

    void insertDocument(DocumentData doc);

    void insertAllDocuments(List<DocumentData> docs);

    void updateDocument(DocumentData doc);

    void deleteAllDocuments();

    void deleteDocumentsByType(String docType);

    List<DocumentData> loadAllDocuments(String docType);
}
