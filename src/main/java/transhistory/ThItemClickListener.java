package transhistory;

import in.gov.norbelix.negd.g2c.data.model.db.THDbData;

/**
 * Told which transaction of a history list was tapped, and whether the list shows none.
 */
public interface ThItemClickListener {

    void onItemClick(THDbData data);

    void onNoData(boolean noData);
}
