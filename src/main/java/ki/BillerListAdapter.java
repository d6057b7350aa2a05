package ki;

import adapter.BillerAdapter;

import in.gov.norbelix.negd.g2c.data.model.api.bbps_new.BbpsBillerModel;

import java.util.ArrayList;

/**
 * The billers of the region filter screen: the same rows as the billers screen.
 */
public class BillerListAdapter extends BillerAdapter {

    public BillerListAdapter(ArrayList<BbpsBillerModel> billers) {
        super(billers);
    }
}
