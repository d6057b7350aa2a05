/*
 * Request body for the init call: the flow string set through setFlow, serialized together with
 * every field inherited from CommonParams.
 */
package in.gov.norbelix.negd.g2c.data.model.api.torvolin.init;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.kotlin.utils.CommonParams;

public class TorvoLinInitRequest extends CommonParams {

    @Expose
    @SerializedName("flow")
    private String flow;

    public void setFlow(String flow) {
        this.flow = flow;
    }
}
