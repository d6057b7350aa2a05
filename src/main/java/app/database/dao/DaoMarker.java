package app.database.dao;

//marker interface
public interface DaoMarker {
}
