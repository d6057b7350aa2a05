/*
 * Orders ServiceTagMappingData items by state name, after each name passes through
 * capitalizeAllFirstChar, so lists of states can be sorted.
 */
package app.servicetag.ui;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagMappingData;

import java.util.Comparator;

import app.helpers.TextUtilsKtKt;
import kotlin.comparisons.ComparisonsKt;

public final class StateNameComparator implements Comparator<ServiceTagMappingData> {

    @Override
    public final int compare(ServiceTagMappingData serviceTagMappingData, ServiceTagMappingData serviceTagMappingData2) {
        String str = "";
        // A null state name, or a null result from capitalizeAllFirstChar, becomes "", so nameless
        // items sort first.
        String capitalizeAllFirstChar = serviceTagMappingData.getState_name() != null ? TextUtilsKtKt.capitalizeAllFirstChar(serviceTagMappingData.getState_name()) : str;
        if (capitalizeAllFirstChar == null) {
            capitalizeAllFirstChar = str;
        }
        if (serviceTagMappingData2.getState_name() != null) {
            String capitalized = TextUtilsKtKt.capitalizeAllFirstChar(serviceTagMappingData2.getState_name());
            if (capitalized != null) {
                str = capitalized;
            }
        }
        // Order is case-sensitive by code unit; e.g. "Goa" vs "Kerala" gives a negative value.
        return ComparisonsKt.compareValues(capitalizeAllFirstChar, str);
    }
}
