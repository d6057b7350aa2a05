package app.database.dao;

/**
 * Declares no members; implementing it adds nothing to a class's API.
 */
public interface DaoMarker2 {
}
