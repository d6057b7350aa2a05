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
    private String aadharNumber = "";
    private String careOf = "";
    private String imageUrl = "";
    private String state = "";
    private String district = "";

    public static ProfileData fromJson(JSONObject json) {
        ProfileData data = new ProfileData();
        data.name = json.optString("nam");
        data.gender = json.optString("gndr");
        data.dob = json.optString("dob");
        data.email = json.optString("email");
        data.address = json.optString("addr");
        data.aadharNumber = json.optString("aadhr");
        data.careOf = json.optString("co");
        data.imageUrl = json.optString("pic");
        data.state = json.optString("st");
        data.district = json.optString("dist");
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

    /** The linked Aadhaar number (aadhr), "" when none is linked. */
    public String getAadharNumber() {
        return aadharNumber;
    }

    /** The "care of" line of the Aadhaar address (co). */
    public String getCareOf() {
        return careOf;
    }

    /** The profile picture's address (pic). */
    public String getImageUrl() {
        return imageUrl;
    }

    public String getState() {
        return state;
    }

    public String getDistrict() {
        return district;
    }
}
