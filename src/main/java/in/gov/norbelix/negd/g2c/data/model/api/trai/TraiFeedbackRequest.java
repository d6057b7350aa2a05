/*
 * Wraps a list of TraiApiData records under the JSON key "parameters", added to the fields Gson
 * takes from CommonParams. Under Gson's default settings, a null list is left out and an empty
 * list is written as [].
 */
package in.gov.norbelix.negd.g2c.data.model.api.trai;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.kotlin.utils.CommonParams;

import java.util.List;

public class TraiFeedbackRequest extends CommonParams {

    @Expose
    @SerializedName("parameters")
    private List<TraiApiData> parameters;

    public void setParameters(List<TraiApiData> parameters) {
        this.parameters = parameters;
    }


}
