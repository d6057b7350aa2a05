/*
 * Holds six text values that Gson reads into this type, as for LoginData's "aadharpdlbl" key. Each
 * has a plain getter and setter, and nothing is parsed, checked or derived from another field.
 */
package in.gov.norbelix.negd.g2c.data.model.api.login_mpin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserAadharInfo {

    @Expose
    @SerializedName("address") private String address;
    @Expose @SerializedName("co") private String co;
    @Expose @SerializedName("dob") private String dob;
    /**
     * gen and gender are separate keys kept in separate fields. Gson fills each only from its own
     * key, so one may be null while the other holds text.
     */
    @Expose @SerializedName("gen") private String gen;
    @Expose @SerializedName("gender") private String gender;
    @Expose @SerializedName("name") private String name;

    public String getAddress () {
        return address;
    }

    public String getCo () {
        return co;
    }

    public String getDob () {
        return dob;
    }

    public String getGen () {
        return gen;
    }

    public String getGender () {
        return gender;
    }

    public String getName () {
        return name;
    }

    public void setAddress ( String address ) {
        this.address = address;
    }

    public void setCo ( String co ) {
        this.co = co;
    }

    public void setDob ( String dob ) {
        this.dob = dob;
    }

    public void setGen ( String gen ) {
        this.gen = gen;
    }

    public void setGender ( String gender ) {
        this.gender = gender;
    }

    public void setName ( String name ) {
        this.name = name;
    }
}
