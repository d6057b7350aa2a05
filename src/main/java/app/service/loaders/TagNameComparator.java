/*
 * Orders ServiceTagData ascending by tag name using compareValues, where a null tag name sorts
 * before any non-null one.
 */
package app.service.loaders;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagData;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class TagNameComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((ServiceTagData) a).getTag_name(), ((ServiceTagData) b).getTag_name());
    }
}
