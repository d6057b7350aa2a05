package searchtransaction;

import in.gov.norbelix.negd.g2c.data.model.api.taransaction_history.detail.THDetail;

import java.util.Comparator;

/**
 * The lines of a transaction's detail in the order the server numbers them (orderid); a line
 * without a number comes last.
 */
public final class TransactionDetailComparator implements Comparator<THDetail> {

    @Override
    public int compare(THDetail first, THDetail second) {
        return Integer.compare(order(first), order(second));
    }

    private static int order(THDetail detail) {
        try {
            return Integer.parseInt(detail.getOrderid().trim());
        } catch (RuntimeException e) {
            return Integer.MAX_VALUE;
        }
    }
}
