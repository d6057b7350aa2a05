/*
 * The states block: a total string and the detail list of Details; detail is null, not empty, when
 * its key is missing, so callers must check before iterating.
 */
package in.gov.norbelix.negd.g2c.data.model.api.get_stats;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class States {
    @Expose
    @SerializedName("detail")
    private List<Details> detail;

    @Expose
    @SerializedName("total")
    private String total;

    public List<Details> getDetail() {
        return detail;
    }

    public String getTotal() {
        return total;
    }
}
