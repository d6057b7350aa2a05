package in.gov.norbelix.negd.g2c.data.model.api.social_media;

import android.content.Context;

import fa.ApiField;
import fa.Exposed;

import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;
import nc.DataManager;

/**
 * Fields for adding one social account. Every field is a String with no checks, so any setter left
 * uncalled leaves its field null. The fb, go and twit groups are separate fields, so filling one
 * group leaves the others null.
 */
public class SocialMediaAccountAddRequest extends CommonParams {

    @Exposed
    @ApiField(value = "aid")
    private String socialAccountId;

    @Exposed
    @ApiField(value = "fbemail")
    private String fbEmail;

    @Exposed
    @ApiField(value = "fbgndr")
    private String fbGender;

    @Exposed
    @ApiField(value = "fblang")
    private String fbLang;

    @Exposed
    @ApiField(value = "fbloc")
    private String fbLocation;

    @Exposed
    @ApiField(value = "fbtz")
    private String fbTimeZone;

    @Exposed
    @ApiField(value = "goemail")
    private String gPlusEmail;

    /**
     * The mobile number is kept as a String, so leading zeros or a plus sign stay exactly as set.
     */
    @Exposed
    @ApiField(value = "mno")
    private String mMobileNumber;

    @Exposed
    @ApiField(value = "aimg")
    private String socialAccountImage;

    @Exposed
    @ApiField(value = "aname")
    private String socialAccountName;

    @Exposed
    @ApiField(value = "atyp")
    private String socialAccountType;

    @Exposed
    @ApiField(value = "twitemail")
    private String twitterEmail;

    @Exposed
    @ApiField(value = "twitlang")
    private String twitterLang;

    @Exposed
    @ApiField(value = "twitloc")
    private String twitterLocation;

    @Exposed
    @ApiField(value = "twittz")
    private String twitterTimeZone;

    /**
     * Only calls CommonParams.init and sets no field of this class, so every value here must come
     * through the setters.
     */
    @Override
    public void init(Context context, DataManager dataManager) {
        super.init(context, dataManager);
    }

    public String getFbEmail() {
        return fbEmail;
    }

    public void setFbEmail(String fbEmail) {
        this.fbEmail = fbEmail;
    }

    public String getFbGender() {
        return fbGender;
    }

    public void setFbGender(String fbGender) {
        this.fbGender = fbGender;
    }

    public String getFbLang() {
        return fbLang;
    }

    public void setFbLang(String fbLang) {
        this.fbLang = fbLang;
    }

    public String getFbLocation() {
        return fbLocation;
    }

    public void setFbLocation(String fbLocation) {
        this.fbLocation = fbLocation;
    }

    public String getFbTimeZone() {
        return fbTimeZone;
    }

    public void setFbTimeZone(String fbTimeZone) {
        this.fbTimeZone = fbTimeZone;
    }

    /**
     * These accessor names keep the lower-case prefix letter of the field (getgPlusEmail,
     * getmMobileNumber), and callers use these exact spellings.
     */
    public String getgPlusEmail() {
        return gPlusEmail;
    }

    public void setgPlusEmail(String gPlusEmail) {
        this.gPlusEmail = gPlusEmail;
    }

    public String getmMobileNumber() {
        return mMobileNumber;
    }

    public void setmMobileNumber(String mMobileNumber) {
        this.mMobileNumber = mMobileNumber;
    }

    public String getSocialAccountId() {
        return socialAccountId;
    }

    public void setSocialAccountId(String socialAccountId) {
        this.socialAccountId = socialAccountId;
    }

    public String getSocialAccountImage() {
        return socialAccountImage;
    }

    public void setSocialAccountImage(String socialAccountImage) {
        this.socialAccountImage = socialAccountImage;
    }

    public String getSocialAccountName() {
        return socialAccountName;
    }

    public void setSocialAccountName(String socialAccountName) {
        this.socialAccountName = socialAccountName;
    }

    public String getSocialAccountType() {
        return socialAccountType;
    }

    public void setSocialAccountType(String socialAccountType) {
        this.socialAccountType = socialAccountType;
    }

    public String getTwitterEmail() {
        return twitterEmail;
    }

    public void setTwitterEmail(String twitterEmail) {
        this.twitterEmail = twitterEmail;
    }

    public String getTwitterLang() {
        return twitterLang;
    }

    public void setTwitterLang(String twitterLang) {
        this.twitterLang = twitterLang;
    }

    public String getTwitterLocation() {
        return twitterLocation;
    }

    public void setTwitterLocation(String twitterLocation) {
        this.twitterLocation = twitterLocation;
    }

    public String getTwitterTimeZone() {
        return twitterTimeZone;
    }

    public void setTwitterTimeZone(String twitterTimeZone) {
        this.twitterTimeZone = twitterTimeZone;
    }
}
