package app.servicetag;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagMappingData;

import java.util.Comparator;
import java.util.Locale;

import kotlin.comparisons.ComparisonsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Orders services by display name ignoring case. Both names are upper-cased with Locale.ROOT, so
 * the device language can't change the order. A null name counts as empty and sorts first.
 */
public final class DisplayNameComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        String str;
        String str2 = "";
        String display_name = ((ServiceTagMappingData) a).getDisplay_name();
        if (display_name != null) {
            str = display_name.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(str, "toUpperCase(...)");
        } else {
            str = str2;
        }
        String display_name2 = ((ServiceTagMappingData) b).getDisplay_name();
        if (display_name2 != null) {
            String upperCase = display_name2.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            str2 = upperCase;
        }
        return ComparisonsKt.compareValues(str, str2);
    }
}
