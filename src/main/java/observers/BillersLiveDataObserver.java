package observers;

import androidx.lifecycle.Observer;

import in.gov.norbelix.negd.g2c.data.model.api.bbps_new.BbpsBillerModel;
import in.gov.norbelix.negd.g2c.ui.base.bbps.billers_filter_screen.BbpsBillersFilterActivity;
import in.gov.norbelix.negd.g2c.ui.base.bbps.billers_screen.BbpsBillersActivity;

import java.util.List;

/**
 * Shows a list a view model published in the screen's list; the kind tells which screen.
 */
public final class BillersLiveDataObserver implements Observer<List> {

    /** The billers of a state, from the region filter (BbpsBillersFilterActivity). */
    public static final int BBPS_BILLERS_FILTER = 9;
    /** The billers of a category (BbpsBillersActivity). */
    public static final int BBPS_BILLERS = 10;

    private final Object owner;
    private final int kind;

    public BillersLiveDataObserver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(List list) {
        switch (kind) {
            case BBPS_BILLERS_FILTER: {
                BbpsBillersFilterActivity activity = (BbpsBillersFilterActivity) owner;
                activity.viewModel.addData((List<BbpsBillerModel>) list);
                activity.adapter.setItems((List<BbpsBillerModel>) list);
                break;
            }
            case BBPS_BILLERS: {
                BbpsBillersActivity activity = (BbpsBillersActivity) owner;
                activity.viewModel.addData((List<BbpsBillerModel>) list);
                activity.adapter.setItems((List<BbpsBillerModel>) list);
                break;
            }
            default:
                break;
        }
    }
}
