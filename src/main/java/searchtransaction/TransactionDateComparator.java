package searchtransaction;

import in.gov.norbelix.negd.g2c.data.model.db.THDbData;

import java.util.Comparator;

/**
 * Transactions newest first, by their date and time (tdatezone, "yyyy-MM-dd HH:mm:ss" text sorts
 * as it reads).
 */
public final class TransactionDateComparator implements Comparator<THDbData> {

    @Override
    public int compare(THDbData first, THDbData second) {
        String a = first.getTdatezone() == null ? "" : first.getTdatezone();
        String b = second.getTdatezone() == null ? "" : second.getTdatezone();
        return b.compareTo(a);
    }
}
