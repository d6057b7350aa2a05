/*
 * Mutable holder for twenty Aadhaar-related string values. Each value is reached only through its
 * own getter and setter, which read or write the field directly with no validation, trimming or
 * defaults. Every field starts as null and keeps exactly what a setter passes, including null and
 * empty strings. Unlike AadharInfoWeb it carries no Gson annotations, and neither class refers to
 * the other, so nothing copies values between them.
 */
package in.gov.norbelix.negd.g2c.ui.base.common_webview.headers;

public class AadhaarBean {
    private String aadhrLgAdrs;
    private String aadhrLgCode;
    private String aadhrLgName;

    private String anumAdhr;
    private String nameAdhr;
    /**
     * genderAdhr and aadharGenderType are separate fields; setting one leaves the other unchanged.
     */
    private String genderAdhr;
    private String aadharGenderType;
    /**
     * Kept as raw text with no date parsing, so its format is whatever the caller set.
     */
    private String dobAdhr;
    private String careofAdhr;
    private String houseAdhr;
    private String locAdhr;
    private String cityAdhr;
    /**
     * adhraddr, addressAdhr and the separate houseAdhr, locAdhr, cityAdhr, districtAdhr, stateAdhr
     * and pincodeAdhr fields are never combined here; each holds only what its own setter
     * received.
     */
    private String adhraddr;
    private String stateAdhr;
    /**
     * A String rather than a number, so leading zeros are kept and no digit or length check is
     * made.
     */
    private String pincodeAdhr;
    /**
     * Only stored; nothing here loads or checks the address it holds.
     */
    private String imgUrlAdhr;
    private String emailAdhr;
    private String addressAdhr;
    private String districtAdhr;
    /**
     * Declared apart from the other aadhrLg fields but handled the same way, through a plain
     * getter and setter.
     */
    private String aadhrLgCo;

    public String getAadharGenderType() {
        return aadharGenderType;
    }

    public String getAadhrLgAdrs() {
        return aadhrLgAdrs;
    }

    public String getAadhrLgCo() {
        return aadhrLgCo;
    }

    public String getAadhrLgCode() {
        return aadhrLgCode;
    }

    public String getAadhrLgName() {
        return aadhrLgName;
    }

    public String getAddressAdhr() {
        return addressAdhr;
    }

    public String getAdhraddr() {
        return adhraddr;
    }

    public String getAnumAdhr() {
        return anumAdhr;
    }

    public String getCareofAdhr() {
        return careofAdhr;
    }

    public String getCityAdhr() {
        return cityAdhr;
    }

    public String getDistrictAdhr() {
        return districtAdhr;
    }

    public String getDobAdhr() {
        return dobAdhr;
    }

    public String getEmailAdhr() {
        return emailAdhr;
    }

    public String getGenderAdhr() {
        return genderAdhr;
    }

    public String getHouseAdhr() {
        return houseAdhr;
    }

    public String getImgUrlAdhr() {
        return imgUrlAdhr;
    }

    public String getLocAdhr() {
        return locAdhr;
    }

    public String getNameAdhr() {
        return nameAdhr;
    }

    public String getPincodeAdhr() {
        return pincodeAdhr;
    }

    public String getStateAdhr() {
        return stateAdhr;
    }

    public void setAadharGenderType(String aadharGenderType) {
        this.aadharGenderType = aadharGenderType;
    }

    public void setAadhrLgAdrs(String aadhrLgAdrs) {
        this.aadhrLgAdrs = aadhrLgAdrs;
    }

    public void setAadhrLgCo(String aadhrLgCo) {
        this.aadhrLgCo = aadhrLgCo;
    }

    public void setAadhrLgCode(String aadhrLgCode) {
        this.aadhrLgCode = aadhrLgCode;
    }

    public void setAadhrLgName(String aadhrLgName) {
        this.aadhrLgName = aadhrLgName;
    }

    public void setAddressAdhr(String addressAdhr) {
        this.addressAdhr = addressAdhr;
    }

    public void setAdhraddr(String adhraddr) {
        this.adhraddr = adhraddr;
    }

    public void setAnumAdhr(String anumAdhr) {
        this.anumAdhr = anumAdhr;
    }

    public void setCareofAdhr(String careofAdhr) {
        this.careofAdhr = careofAdhr;
    }

    public void setCityAdhr(String cityAdhr) {
        this.cityAdhr = cityAdhr;
    }

    public void setDistrictAdhr(String districtAdhr) {
        this.districtAdhr = districtAdhr;
    }

    public void setDobAdhr(String dobAdhr) {
        this.dobAdhr = dobAdhr;
    }

    public void setEmailAdhr(String emailAdhr) {
        this.emailAdhr = emailAdhr;
    }

    public void setGenderAdhr(String genderAdhr) {
        this.genderAdhr = genderAdhr;
    }

    public void setHouseAdhr(String houseAdhr) {
        this.houseAdhr = houseAdhr;
    }

    public void setImgUrlAdhr(String imgUrlAdhr) {
        this.imgUrlAdhr = imgUrlAdhr;
    }

    public void setLocAdhr(String locAdhr) {
        this.locAdhr = locAdhr;
    }

    public void setNameAdhr(String nameAdhr) {
        this.nameAdhr = nameAdhr;
    }

    public void setPincodeAdhr(String pincodeAdhr) {
        this.pincodeAdhr = pincodeAdhr;
    }

    public void setStateAdhr(String stateAdhr) {
        this.stateAdhr = stateAdhr;
    }
}
