/*
 * Orders Map entries holding ServiceTagData values by each value's category weight, ascending;
 * keys play no part.
 */
package app.home.cards;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagData;

import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;

public final class ServiceTagWeightComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // compareValues ranks a null weight below any non-null one.
        return ComparisonsKt.compareValues(((ServiceTagData) ((Map.Entry) first).getValue()).getService_tag_category_weight(), ((ServiceTagData) ((Map.Entry) second).getValue()).getService_tag_category_weight());
    }
}
