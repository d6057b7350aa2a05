package app.database.dao;

/**
 * Has no members and declares no queries.
 */
public interface EmptyDao {
}
