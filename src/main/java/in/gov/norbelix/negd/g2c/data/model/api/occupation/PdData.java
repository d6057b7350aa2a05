/*
 * Holds the "pd" object of the state, qualification and occupation reply as three lists whose
 * elements Gson parses into OccupList, QualList and StateList. A key missing from the JSON leaves
 * that list null rather than empty.
 */
package in.gov.norbelix.negd.g2c.data.model.api.occupation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PdData {
    @SerializedName("occuList")
    @Expose
    private List<OccupList> occuList;
    @SerializedName("qualList")
    @Expose
    private List<QualList> qualList;
    @SerializedName("statesList")
    @Expose
    private List<StateList> statesList;

    public List<OccupList> getOccuList() {
        return occuList;
    }

    public List<QualList> getQualList() {
        return qualList;
    }

    public List<StateList> getStatesList() {
        return statesList;
    }
}
