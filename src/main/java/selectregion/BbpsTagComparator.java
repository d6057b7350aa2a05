package selectregion;

import in.gov.norbelix.negd.g2c.data.model.api.bbps_new.BbpsTagModel;

import java.util.Comparator;

/**
 * Regions in alphabetical order of their names, ignoring case.
 */
public final class BbpsTagComparator implements Comparator<BbpsTagModel> {

    @Override
    public int compare(BbpsTagModel first, BbpsTagModel second) {
        String a = first.getValue() == null ? "" : first.getValue();
        String b = second.getValue() == null ? "" : second.getValue();
        return a.compareToIgnoreCase(b);
    }
}
