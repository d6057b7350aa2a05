/*
 * Orders documents by name descending by swapping the arguments to compareValues, so null names
 * sort after every non-null name.
 */
package app.torvolin.handlers;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class DocumentNameReverseComparator implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((Document) t2).getName(), ((Document) t).getName());
    }
}
