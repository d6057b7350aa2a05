/*
 * Sends the details of one linked social account to the server as a Gson-serialized request body.
 * Callers fill the fields through the setters, and Gson writes each field under its short
 * SerializedName key. Those keys, not the Java field names, are what the server sees. The init
 * override passes straight to the inherited CommonParams init and adds nothing of its own.
 */
package in.gov.norbelix.negd.g2c.data.model.api.social_media;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

import in.gov.norbelix.negd.g2c.kotlin.utils.CommonParams;
import in.gov.norbelix.negd.g2c.data.DataManager;

/**
 * Puts the account-wide keys (aid, aimg, aname, atyp), mno and the provider keys starting fb, go
 * and twit into one flat object. A caller sets whichever apply and leaves the rest null.
 */
public class SocialMediaAccountAddRequest extends CommonParams {

    /**
     * Renaming the Java field leaves the JSON unchanged as long as the "aid" key stays. Changing
     * the key changes what the server receives.
     */
    @Expose
    @SerializedName(value = "aid")
    private String socialAccountId;

    @Expose
    @SerializedName(value = "fbemail")
    private String fbEmail;

    @Expose
    @SerializedName(value = "fbgndr")
    private String fbGender;

    @Expose
    @SerializedName(value = "fblang")
    private String fbLang;

    @Expose
    @SerializedName(value = "fbloc")
    private String fbLocation;

    @Expose
    @SerializedName(value = "fbtz")
    private String fbTimeZone;

    /**
     * Unlike the five fb keys and four twit keys, this provider contributes only the single
     * goemail key.
     */
    @Expose
    @SerializedName(value = "goemail")
    private String gPlusEmail;

    @Expose
    @SerializedName(value = "mno")
    private String mMobileNumber;

    @Expose
    @SerializedName(value = "aimg")
    private String socialAccountImage;

    @Expose
    @SerializedName(value = "aname")
    private String socialAccountName;

    @Expose
    @SerializedName(value = "atyp")
    private String socialAccountType;

    @Expose
    @SerializedName(value = "twitemail")
    private String twitterEmail;

    @Expose
    @SerializedName(value = "twitlang")
    private String twitterLang;

    @Expose
    @SerializedName(value = "twitloc")
    private String twitterLocation;

    @Expose
    @SerializedName(value = "twittz")
    private String twitterTimeZone;

    /**
     * Only delegates to CommonParams.init. None of this class's own fields are set here, so they
     * still have to be filled through the setters.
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
     * Accessor names such as getgPlusEmail and getmMobileNumber play no part in serialization,
     * because Gson reads the annotated fields directly.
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
