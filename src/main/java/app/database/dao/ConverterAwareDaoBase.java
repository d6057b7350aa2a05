/*
 * Abstract ConverterAwareDao base whose static getRequiredConverters returns an empty, immutable
 * converter list.
 */
package app.database.dao;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

public abstract class ConverterAwareDaoBase implements ConverterAwareDao {
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
