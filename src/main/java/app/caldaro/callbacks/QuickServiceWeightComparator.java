/*
 * Orders QuickServiceData by weight through compareValues, which puts a null weight before any
 * non-null one; other argument types throw ClassCastException.
 */
package app.caldaro.callbacks;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.quickservices.QuickServiceData;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class QuickServiceWeightComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((QuickServiceData) first).getWeight(), ((QuickServiceData) second).getWeight());
    }
}
