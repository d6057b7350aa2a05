package app.database.dao;

import app.book.RecentSearchList;
import in.gov.norbelix.negd.g2c.kotlin.data.local.database.converters.StringListConverter;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.GlobalSearchResponseNew;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The queries of the app database that SearchDao runs (Room generated it).
 */
public interface GlobalSearchDao {
    List<GlobalSearchResponseNew.ServicesList> getMostSearchedServices();

    List<GlobalSearchResponseNew.SchemesList> getMostSearchedSchemes();

    List<GlobalSearchResponseNew.DepartmentsList> getMostSearchedDepartments();

    List<GlobalSearchResponseNew.MostSearchDocument> getMostSearchedDocuments();

    void insertMostSearchedServices(List<GlobalSearchResponseNew.ServicesList> mostSearchedServices);

    void insertMostSearchedSchemes(List<GlobalSearchResponseNew.SchemesList> mostSearchedSchemes);

    void insertMostSearchedDepartments(List<GlobalSearchResponseNew.DepartmentsList> mostSearchedDepartments);

    void insertMostSearchedDocuments(List<GlobalSearchResponseNew.MostSearchDocument> mostSearchedDocuments);

    void insertRecentSearchList(RecentSearchList data);

    List<RecentSearchList> getRecentSearchList();

    void insertAllRecentSearchList(List<RecentSearchList> dataList);

    default void insertAllMostSearchedServices(List<GlobalSearchResponseNew.ServicesList> list) {
        insertMostSearchedServices(list);
    }

    default void insertAllMostSearchedSchemes(List<GlobalSearchResponseNew.SchemesList> list) {
        insertMostSearchedSchemes(list);
    }

    default void insertAllMostSearchedDepartments(List<GlobalSearchResponseNew.DepartmentsList> list) {
        insertMostSearchedDepartments(list);
    }

    default void insertAllMostSearchedDocuments(List<GlobalSearchResponseNew.MostSearchDocument> list) {
        insertMostSearchedDocuments(list);
    }
}
