package app.database.dao;

import in.gov.norbelix.negd.g2c.kotlin.data.local.database.converters.SchemeAvailedConverter;
import in.gov.norbelix.negd.g2c.kotlin.data.local.database.converters.SchemeFacetConverter;
import in.gov.norbelix.negd.g2c.kotlin.data.local.database.converters.SchemeHitsConverter;
import in.gov.norbelix.negd.g2c.kotlin.data.local.database.converters.StringListConverter;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemeHits;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.availed.SchemeAvailedResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.bookmarks.SchemeBookmarkData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.facets.SchemeFacetResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.recommended.SchemesRecommendedData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.recommended.SchemesStoredData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.trending.SchemesTrendingData;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The queries of the app database that SchemeDaoImpl runs (Room generated it).
 */
public interface SchemesDao {
    void updateAllSchemes(List<SchemeHitsItem> schemes);

    void deleteAllSchemes();

    void deleteAllSchemeFacets();

    void deleteAllBookmarkData();

    void updateSchemeAvailedData(SchemeAvailedResponse schemeAvailedResponse);

    void deleteSchemeAvailedData();

    void updateSchemesFacets(List<SchemeFacetResponse> facetList);

    void updateSchemesRecommendedData(SchemesRecommendedData schemesRecommendedData);

    void updateSchemeBookmarkData(SchemeBookmarkData schemesBookmarkData);

    void updateSchemeStoredData(SchemesStoredData schemesStoredData);

    void updateSchemeTrendingData(SchemesTrendingData schemesTrendingData);

    List<SchemeHitsItem> loadAllSchemes();

    List<SchemeFacetResponse> loadAllSchemeFacets();

    SchemeBookmarkData getSchemeBookmarkData();

    SchemesStoredData getSchemeStoredData();

    SchemesTrendingData getSchemeTrendingData();

    SchemeAvailedResponse getSchemeAvailedData();

    SchemesRecommendedData getSchemesRecommendedData();
}
