package in.gov.norbelix.negd.g2c.data.model.api.city;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** The reply of the cities call: the cities and districts of the state asked for. */
public class CityResponse {

    @SerializedName("rc")
    private String rc;

    @SerializedName("rd")
    private String rd;

    @SerializedName("rs")
    private String rs;

    @SerializedName("pd")
    private Pd pd;

    public String getRc() {
        return rc;
    }

    public String getRd() {
        return rd;
    }

    public String getRs() {
        return rs;
    }

    public Pd getPd() {
        return pd;
    }

    public static class Pd {

        @SerializedName("cities")
        private List<City> cities;

        @SerializedName("district")
        private List<District> district;

        public List<City> getCities() {
            return cities != null ? cities : new ArrayList<>();
        }

        public List<District> getDistrict() {
            return district != null ? district : new ArrayList<>();
        }
    }
}
