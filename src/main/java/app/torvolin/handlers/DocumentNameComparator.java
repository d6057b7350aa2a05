/*
 * Orders documents by name ascending through Kotlin's compareValues, which puts null names before
 * non-null ones; non-Document arguments throw ClassCastException.
 */
package app.torvolin.handlers;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class DocumentNameComparator implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((Document) t).getName(), ((Document) t2).getName());
    }
}
