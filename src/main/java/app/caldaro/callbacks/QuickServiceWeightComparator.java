package app.caldaro.callbacks;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.quickservices.QuickServiceData;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class QuickServiceWeightComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Sorts ascending by weight. compareValues orders a null weight before any non-null
        // weight.
        return ComparisonsKt.compareValues(((QuickServiceData) obj).getWeight(), ((QuickServiceData) obj2).getWeight());
    }
}
