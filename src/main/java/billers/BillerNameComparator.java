package billers;

import in.gov.norbelix.negd.g2c.data.model.api.bbps_new.BbpsBillerModel;

import java.util.Comparator;

/**
 * Billers in alphabetical order of their names, ignoring case; a biller without a name comes last.
 */
public final class BillerNameComparator implements Comparator<BbpsBillerModel> {

    @Override
    public int compare(BbpsBillerModel first, BbpsBillerModel second) {
        String a = first.getName();
        String b = second.getName();
        if (a == null) {
            return b == null ? 0 : 1;
        }
        if (b == null) {
            return -1;
        }
        return a.compareToIgnoreCase(b);
    }
}
