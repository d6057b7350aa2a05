package app.shared.core.model;

import org.json.JSONObject;

/**
 * The logged-in user's general profile as the server sends it (keys nam, mno, amno, email, gndr,
 * dob, st, dist, cty, addr, qual, occup, pic, aadhr) and UserSession keeps it.
 */
public class UserProfile {
    private final JSONObject json;

    public UserProfile(JSONObject json) {
        this.json = json == null ? new JSONObject() : json;
    }

    private String text(String key) {
        String value = json.optString(key);
        return "null".equalsIgnoreCase(value) ? "" : value;
    }

    public String getName() {
        return text("nam");
    }

    public String getMobileNumber() {
        return text("mno");
    }

    public String getAltMobile() {
        return text("amno");
    }

    public String getEmail() {
        return text("email");
    }

    public String getGender() {
        return text("gndr");
    }

    public String getDob() {
        return text("dob");
    }

    /** The state's id (st). */
    public String getStateId() {
        return text("st");
    }

    public String getState() {
        return text("st");
    }

    public String getDistrict() {
        return text("dist");
    }

    public String getCity() {
        return text("cty");
    }

    public String getAddress() {
        return text("addr");
    }

    public String getQualification() {
        return text("qual");
    }

    public String getQualificationId() {
        return text("qual");
    }

    public String getOccupation() {
        return text("occup");
    }

    public String getOccupationId() {
        return text("occup");
    }

    /** The profile picture's address. */
    public String getPic() {
        return text("pic");
    }

    /** The linked Aadhaar number as the server shows it (masked), "" when none is linked. */
    public String getAadhaarNumber() {
        return text("aadhr");
    }

    /** The state's id as a number (0 when none is set). */
    public int getUserStateId() {
        try {
            return Integer.parseInt(getStateId());
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }
}
