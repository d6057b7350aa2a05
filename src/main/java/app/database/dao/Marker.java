package app.database.dao;

import in.gov.norbelix.negd.g2c.kotlin.data.local.database.converters.ServiceTagMappingConverter;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagMappingData;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The queries of the app database that ServiceTagDaoImpl runs (Room generated it).
 */
public interface Marker {
    void insertAll(List<ServiceTagData> data);

    void deleteAll();

    List<ServiceTagData> loadAll(boolean certificate);

    /** Replaces the stored service tags with the list. */
    default void replaceTagData(List<ServiceTagData> list) {
        deleteAll();
        insertAll(list);
    }
}
