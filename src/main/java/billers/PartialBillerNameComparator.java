package billers;

import in.gov.norbelix.negd.g2c.data.model.api.bbps_new.BbpsBillerModel;

import java.util.Comparator;

/**
 * The order of the billers of the chosen state: the same alphabetical order as the full list.
 */
public final class PartialBillerNameComparator implements Comparator<BbpsBillerModel> {

    private final BillerNameComparator byName = new BillerNameComparator();

    @Override
    public int compare(BbpsBillerModel first, BbpsBillerModel second) {
        return byName.compare(first, second);
    }
}
