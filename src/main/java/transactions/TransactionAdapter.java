package transactions;

import java.util.ArrayList;

import in.gov.norbelix.negd.g2c.data.model.db.THDbData;
import transhistory.ThItemClickListener;
import transhistory.TransactionHistoryAdapter;

/**
 * The home's recent transactions, rows as the transaction history shows them; a tap goes to the
 * ThClickListener, as a bill payment's when the list is one of bill payments (setBppsSearch).
 */
public class TransactionAdapter extends TransactionHistoryAdapter {

    private boolean bbps;

    public TransactionAdapter(ArrayList<THDbData> transactions) {
        super(transactions);
    }

    @Override
    public void setBppsSearch(boolean bbpsSearch) {
        super.setBppsSearch(bbpsSearch);
        bbps = bbpsSearch;
    }

    public void setThClickListener(ThClickListener listener) {
        setThItemClickListener(new ThItemClickListener() {
            @Override
            public void onItemClick(THDbData data) {
                if (bbps) {
                    listener.onItemClick2(data);
                } else {
                    listener.onItemClick(data);
                }
            }

            @Override
            public void onNoData(boolean noData) {
            }
        });
    }
}
