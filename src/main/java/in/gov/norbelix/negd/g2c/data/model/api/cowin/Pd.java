package in.gov.norbelix.negd.g2c.data.model.api.cowin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** The slot call's payload: the vaccination centres with their sessions. */
public class Pd {

    @Expose
    @SerializedName("centers")
    private List<Center> centers;

    public List<Center> getCenters() {
        return centers != null ? centers : new ArrayList<>();
    }

    public void setCenters(List<Center> centers) {
        this.centers = centers;
    }
}
