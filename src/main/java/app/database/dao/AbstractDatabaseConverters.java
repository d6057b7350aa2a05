/*
 * Abstract TypeConverterTemp1 base whose static getRequiredConverters reports no required
 * converter classes, as an empty immutable list.
 */
package app.database.dao;

import java.util.Collections;
import java.util.List;

public abstract class AbstractDatabaseConverters implements TypeConverterTemp1 {

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
