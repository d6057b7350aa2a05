package app.shared.core.models;

import org.json.JSONObject;

/**
 * The user's profile as the old screens keep it: name, gender (label), date of birth
 * (dd-MM-yyyy), e-mail and address.
 */
public class ProfileData {
    private String name = "";
    private String gender = "";
    private String dob = "";
    private String email = "";
    private String address = "";

    public static ProfileData fromJson(JSONObject json) {
        ProfileData data = new ProfileData();
        data.name = json.optString("nam");
        data.gender = json.optString("gndr");
        data.dob = json.optString("dob");
        data.email = json.optString("email");
        data.address = json.optString("addr");
        return data;
    }

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public String getDob() {
        return dob;
    }

    public String getEmail() {
        return email;
    }

    public String getAddress() {
        return address;
    }
}
