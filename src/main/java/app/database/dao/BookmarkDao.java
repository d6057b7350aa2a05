package app.database.dao;

/**
 * Declares no methods, so it provides no queries of its own.
 */
public interface BookmarkDao {
}
