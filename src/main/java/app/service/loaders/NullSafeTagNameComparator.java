/*
 * Orders ServiceTagData by tag name through a wrapped string comparator, treating a null tag name
 * as the empty string.
 */
package app.service.loaders;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagData;

import java.util.Comparator;

public final class NullSafeTagNameComparator implements Comparator {
    public final Comparator comparator;

    public NullSafeTagNameComparator(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object a, Object b) {
        String tagNameA = ((ServiceTagData) a).getTag_name();
        // Null tag names become empty, so the wrapped comparator never sees null. With natural
        // order wrapped, tags named Alpha and Beta compare as natural("Beta", "Alpha") > 0, so
        // Beta comes first.
        if (tagNameA == null) {
            tagNameA = "";
        }
        String tagNameB = ((ServiceTagData) b).getTag_name();
        if (tagNameB == null) {
            tagNameB = "";
        }
        // Arguments are swapped, so the wrapped comparator's order is reversed.
        return comparator.compare(tagNameB, tagNameA);
    }
}
