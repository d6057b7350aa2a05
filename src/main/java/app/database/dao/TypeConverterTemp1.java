package app.database.dao;

/**
 * A DAO of the app database without queries of its own; Room lists its type converters under it.
 */
public interface TypeConverterTemp1 {
}
