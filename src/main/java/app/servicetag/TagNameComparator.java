/*
 * Orders ServiceTagData by tag name, with null counting as "". The comparison is case-sensitive,
 * so "Zebra" sorts before "apple".
 */
package app.servicetag;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagData;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class TagNameComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        String tag_name = ((ServiceTagData) a).getTag_name();
        String str = "";
        if (tag_name == null) {
            tag_name = str;
        }
        String tag_name2 = ((ServiceTagData) b).getTag_name();
        if (tag_name2 != null) {
            str = tag_name2;
        }
        return ComparisonsKt.compareValues(tag_name, str);
    }
}
