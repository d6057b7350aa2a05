/*
 * Orders ServiceTagMappingData items by display name, after each name passes through
 * capitalizeAllFirstChar, so lists of service tags can be sorted.
 */
package app.servicetag.ui;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagMappingData;

import java.util.Comparator;

import app.helpers.TextUtilsKtKt;
import kotlin.comparisons.ComparisonsKt;

public final class DisplayNameComparator implements Comparator<ServiceTagMappingData> {

    @Override
    public final int compare(ServiceTagMappingData serviceTagMappingData, ServiceTagMappingData serviceTagMappingData2) {
        String str = "";
        // A null display name, or a null result from capitalizeAllFirstChar, becomes the empty
        // string, so both sides are always non-null Strings.
        String capitalizeAllFirstChar = serviceTagMappingData.getDisplay_name() != null ? TextUtilsKtKt.capitalizeAllFirstChar(serviceTagMappingData.getDisplay_name()) : str;
        if (capitalizeAllFirstChar == null) {
            capitalizeAllFirstChar = str;
        }
        if (serviceTagMappingData2.getDisplay_name() != null) {
            String capitalized = TextUtilsKtKt.capitalizeAllFirstChar(serviceTagMappingData2.getDisplay_name());
            if (capitalized != null) {
                str = capitalized;
            }
        }
        // compareValues falls back to String.compareTo here, which orders case-sensitively by code
        // unit and puts an empty name first; e.g. null vs "Health" compares "" with "Health" and
        // returns a negative value.
        return ComparisonsKt.compareValues(capitalizeAllFirstChar, str);
    }
}
