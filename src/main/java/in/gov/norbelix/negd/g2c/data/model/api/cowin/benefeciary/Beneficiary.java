/*
 * Holds one beneficiary record as parsed by Gson from JSON: identity and contact details, dose
 * dates, vaccination status and vaccine, plus a list of appointments. Every value other than the
 * list is a String, kept as sent with no parsing or checks, and a missing key leaves its field
 * null. Getters and setters each touch a single field, so the object enforces no rules of its own.
 */
package in.gov.norbelix.negd.g2c.data.model.api.cowin.benefeciary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Beneficiary {

    /**
     * Declared as List<Object>, so Gson has no element type to target and builds generic values,
     * such as maps for JSON objects and Double for numbers. It starts null and stays null when the
     * key is absent.
     */
    @Expose
    @SerializedName("appointments")
    private List<Object> appointments = null;

    @Expose
    @SerializedName("beneficiary_reference_id")
    private String beneficiaryReferenceId;

    /**
     * Held as text, so callers that need a number must parse it and handle a null or non-numeric
     * value themselves.
     */
    @Expose
    @SerializedName("birth_year")
    private String birthYear;

    @Expose
    @SerializedName("comorbidity_ind")
    private String comorbidityInd;

    /**
     * Dose dates stay in whatever string form the JSON uses, so comparing or ordering them means
     * parsing them first.
     */
    @Expose
    @SerializedName("dose1_date")
    private String dose1Date;

    @Expose
    @SerializedName("dose2_date")
    private String dose2Date;

    @Expose
    @SerializedName("gender")
    private String gender;

    /**
     * Stored as a string, so leading zeros or a plus sign survive exactly as sent.
     */
    @Expose
    @SerializedName("mobile_number")
    private String mobileNumber;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("photo_id_number")
    private String photoIdNumber;

    @Expose
    @SerializedName("photo_id_type")
    private String photoIdType;

    @Expose
    @SerializedName("vaccination_status")
    private String vaccinationStatus;

    @Expose
    @SerializedName("vaccine")
    private String vaccine;

    public List<Object> getAppointments() {
        return appointments;
    }

    public String getBeneficiaryReferenceId() {
        return beneficiaryReferenceId;
    }

    public String getBirthYear() {
        return birthYear;
    }

    public String getComorbidityInd() {
        return comorbidityInd;
    }

    public String getDose1Date() {
        return dose1Date;
    }

    public String getDose2Date() {
        return dose2Date;
    }

    public String getGender() {
        return gender;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getName() {
        return name;
    }

    public String getPhotoIdNumber() {
        return photoIdNumber;
    }

    public String getPhotoIdType() {
        return photoIdType;
    }

    public String getVaccinationStatus() {
        return vaccinationStatus;
    }

    public String getVaccine() {
        return vaccine;
    }

    public void setAppointments(List<Object> appointments) {
        this.appointments = appointments;
    }

    public void setBeneficiaryReferenceId(String beneficiaryReferenceId) {
        this.beneficiaryReferenceId = beneficiaryReferenceId;
    }

    public void setBirthYear(String birthYear) {
        this.birthYear = birthYear;
    }

    public void setComorbidityInd(String comorbidityInd) {
        this.comorbidityInd = comorbidityInd;
    }

    public void setDose1Date(String dose1Date) {
        this.dose1Date = dose1Date;
    }

    public void setDose2Date(String dose2Date) {
        this.dose2Date = dose2Date;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhotoIdNumber(String photoIdNumber) {
        this.photoIdNumber = photoIdNumber;
    }

    public void setPhotoIdType(String photoIdType) {
        this.photoIdType = photoIdType;
    }

    public void setVaccinationStatus(String vaccinationStatus) {
        this.vaccinationStatus = vaccinationStatus;
    }

    public void setVaccine(String vaccine) {
        this.vaccine = vaccine;
    }
}
