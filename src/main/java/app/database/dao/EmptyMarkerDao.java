package app.database.dao;

/**
 * This interface declares no queries, so nothing can be called through it.
 */
public interface EmptyMarkerDao {
}
