/*
 * Orders ServiceTagMappingData by display name, ignoring case by comparing upper-cased copies. A
 * null name counts as "" and so sorts first.
 */
package app.servicetag;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagMappingData;

import java.util.Comparator;
import java.util.Locale;

import kotlin.comparisons.ComparisonsKt;

import kotlin.jvm.internal.Intrinsics;

public final class DisplayNameComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        String keyA;
        String keyB = "";
        String nameA = ((ServiceTagMappingData) a).getDisplay_name();
        if (nameA != null) {
            // Locale.ROOT keeps the result the same whatever the device language. For example,
            // "apply" and "Apply" both become "APPLY" and compare equal.
            keyA = nameA.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(keyA, "toUpperCase(...)");
        } else {
            keyA = "";
        }
        String nameB = ((ServiceTagMappingData) b).getDisplay_name();
        if (nameB != null) {
            String upperCase = nameB.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            keyB = upperCase;
        }
        return ComparisonsKt.compareValues(keyA, keyB);
    }
}
