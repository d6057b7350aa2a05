/*
 * Orders map entries whose values are ServiceTagData by category weight, ascending. compareValues
 * sorts a null weight before any non-null one.
 */
package app.servicetag;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagData;

import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;

public final class CategoryWeightComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((ServiceTagData) ((Map.Entry) a).getValue()).getService_tag_category_weight(), ((ServiceTagData) ((Map.Entry) b).getValue()).getService_tag_category_weight());
    }
}
