package transactions;

import in.gov.norbelix.negd.g2c.data.model.db.THDbData;

/** A tap on a transaction of the home: a service's (onItemClick) or a bill payment's (onItemClick2). */
public interface ThClickListener {

    void onItemClick(THDbData thDbData);

    void onItemClick2(THDbData list);
}
