/*
 * Orders service tags by ascending category weight; compareValues places a null weight before any
 * non-null weight.
 */
package app.dashboard;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagData;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ServiceTagCategoryWeightComparator implements Comparator {
    @Override
    public final int compare(Object t1, Object t2) {
        return ComparisonsKt.compareValues(((ServiceTagData) t1).getService_tag_category_weight(), ((ServiceTagData) t2).getService_tag_category_weight());
    }
}
