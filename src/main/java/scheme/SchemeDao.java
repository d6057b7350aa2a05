package scheme;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemeBookmark;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemesStoredData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemesTrendingData;

/**
 * The scheme lists the Java screens keep in their database (UMANG_DB_NEW): the bookmarked schemes,
 * the recommended ones and the trending ones, each one row holding its list.
 */
public interface SchemeDao {

    void deleteAllBookmarks();

    SchemeBookmark getSchemeBookmarks();

    void updateSchemeBookmarks(SchemeBookmark schemeBookmark);

    SchemesStoredData getSchemeStoredData();

    void updateSchemeStoredData(SchemesStoredData schemesStoredData);

    SchemesTrendingData getSchemeTrendingData();

    void updateSchemeTrendingData(SchemesTrendingData schemesTrendingData);
}
