package transhistory;

import java.util.Comparator;

import in.gov.norbelix.negd.g2c.data.model.db.THDbData;

/** Transactions alphabetically by service name (ignoring case); unnamed ones last. */
public class AlphaSortComparator implements Comparator<THDbData> {

    @Override
    public int compare(THDbData first, THDbData second) {
        String a = first.getServicename();
        String b = second.getServicename();
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : 1) : -1;
        }
        return a.compareToIgnoreCase(b);
    }
}
