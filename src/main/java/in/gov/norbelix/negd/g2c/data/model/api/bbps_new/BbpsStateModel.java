package in.gov.norbelix.negd.g2c.data.model.api.bbps_new;

/**
 * A state as BBPS knows it: its name and its NPCI code, the prefix of the region codes of its
 * billers.
 */
public class BbpsStateModel {

    private final String stateName;
    private final String stateNpciCode;

    public BbpsStateModel(String stateName, String stateNpciCode) {
        this.stateName = stateName;
        this.stateNpciCode = stateNpciCode;
    }

    public String getStateName() {
        return stateName;
    }

    public String getStateNpciCode() {
        return stateNpciCode;
    }
}
