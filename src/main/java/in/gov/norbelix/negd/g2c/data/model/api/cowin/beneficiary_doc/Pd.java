package in.gov.norbelix.negd.g2c.data.model.api.cowin.beneficiary_doc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** The photo-id types a beneficiary may register with. */
public class Pd {

    @Expose
    @SerializedName("types")
    private List<Type> types;

    public List<Type> getTypes() {
        return types != null ? types : new ArrayList<>();
    }

    public void setTypes(List<Type> types) {
        this.types = types;
    }
}
