/*
 * Holds one notification record as a flat set of String fields that Gson reads from and writes to
 * JSON, each bound to a capitalised key through SerializedName. Every value stays as text,
 * including the favourite and read flags, the dates and the millisecond time, so any comparison,
 * sort or flag test works on strings or needs conversion by the caller. The accessors only pass
 * values through, and Gson sets the public fields directly by reflection, so the accessors play no
 * part in decoding.
 */
package in.gov.norbelix.negd.g2c.data.model.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationData {

    /**
     * The Java field iD is bound to the JSON key "Id", and its accessors are named getId and
     * setiD, so a rename has to cover all three spellings.
     */
    @SerializedName("Id")
    @Expose
    public String iD;

    /**
     * This value is held as a String, so sorting notifications by it as text puts "9" after "10".
     * Parse it with Long.parseLong first, which throws on null or non-numeric text.
     */
    @SerializedName("CurrentTimeMills")
    @Expose
    public String CurrentTimeMills;

    @SerializedName("NotifDate")
    @Expose
    public String NotifDate;

    @SerializedName("NotifDepartmentName")
    @Expose
    public String NotifDepartmentName;

    @SerializedName("NotifDialogMsg")
    @Expose
    public String NotifDialogMsg;

    /**
     * notifId is a separate field from iD and is read from the key "NotifId"; the two can hold
     * different values, and nothing here links them.
     */
    @SerializedName("NotifId")
    @Expose
    public String notifId;

    @SerializedName("NotifImg")
    @Expose
    public String NotifImg;

    /**
     * NotifIsFav and NotifIsRead are Strings rather than booleans, and a missing key leaves them
     * null. A test should call equals on a constant string, which returns false instead of
     * throwing when the field is null.
     */
    @SerializedName("NotifIsFav")
    @Expose
    public String NotifIsFav;

    @SerializedName("NotifIsRead")
    @Expose
    public String NotifIsRead;

    @SerializedName("NotifMsg")
    @Expose
    public String NotifMsg;

    @SerializedName("NotifReceiveDateTime")
    @Expose
    public String NotifReceiveDateTime;

    @SerializedName("NotifScreenName")
    @Expose
    public String NotifScreenName;

    @SerializedName("NotifServiceName")
    @Expose
    public String NotifServiceName;

    @SerializedName("NotifState")
    @Expose
    public String NotifState;

    @SerializedName("NotifSubType")
    @Expose
    public String NotifSubType;

    @SerializedName("NotifTime")
    @Expose
    public String NotifTime;

    @SerializedName("NotifTitle")
    @Expose
    public String NotifTitle;

    @SerializedName("NotifType")
    @Expose
    public String NotifType;

    @SerializedName("NotifUrl")
    @Expose
    public String NotifUrl;

    @SerializedName("NotifWebpageTitle")
    @Expose
    public String NotifWebpageTitle;

    @SerializedName("ServiceId")
    @Expose
    public String ServiceId;

    @SerializedName("UserId")
    @Expose
    public String UserId;

    public String getCurrentTimeMills() {
        return CurrentTimeMills;
    }

    public String getId() {
        return iD;
    }

    public String getNotifDate() {
        return NotifDate;
    }

    public String getNotifDepartmentName() {
        return NotifDepartmentName;
    }

    public String getNotifDialogMsg() {
        return NotifDialogMsg;
    }

    public String getNotifId() {
        return notifId;
    }

    public String getNotifImg() {
        return NotifImg;
    }

    public String getNotifIsFav() {
        return NotifIsFav;
    }

    public String getNotifIsRead() {
        return NotifIsRead;
    }

    public String getNotifMsg() {
        return NotifMsg;
    }

    public String getNotifReceiveDateTime() {
        return NotifReceiveDateTime;
    }

    public String getNotifScreenName() {
        return NotifScreenName;
    }

    public String getNotifServiceName() {
        return NotifServiceName;
    }

    public String getNotifState() {
        return NotifState;
    }

    public String getNotifSubType() {
        return NotifSubType;
    }

    public String getNotifTime() {
        return NotifTime;
    }

    public String getNotifTitle() {
        return NotifTitle;
    }

    public String getNotifType() {
        return NotifType;
    }

    public String getNotifUrl() {
        return NotifUrl;
    }

    public String getNotifWebpageTitle() {
        return NotifWebpageTitle;
    }

    public String getServiceId() {
        return ServiceId;
    }

    public String getUserId() {
        return UserId;
    }

    /**
     * Most setters here assign without "this." because each parameter differs in case from its
     * capitalised field. setNotifId and setiD do use "this." because their parameters share the
     * field's exact name; dropping it there would assign the parameter to itself.
     */
    public void setCurrentTimeMills(String currentTimeMills) {
        CurrentTimeMills = currentTimeMills;
    }

    public void setNotifDate(String notifDate) {
        NotifDate = notifDate;
    }

    public void setNotifDepartmentName(String notifDepartmentName) {
        NotifDepartmentName = notifDepartmentName;
    }

    public void setNotifDialogMsg(String notifDialogMsg) {
        NotifDialogMsg = notifDialogMsg;
    }

    public void setNotifId(String notifId) {
        this.notifId = notifId;
    }

    public void setNotifImg(String notifImg) {
        NotifImg = notifImg;
    }

    public void setNotifIsFav(String notifIsFav) {
        NotifIsFav = notifIsFav;
    }

    public void setNotifIsRead(String notifIsRead) {
        NotifIsRead = notifIsRead;
    }

    public void setNotifMsg(String notifMsg) {
        NotifMsg = notifMsg;
    }

    public void setNotifReceiveDateTime(String notifReceiveDateTime) {
        NotifReceiveDateTime = notifReceiveDateTime;
    }

    public void setNotifScreenName(String notifScreenName) {
        NotifScreenName = notifScreenName;
    }

    public void setNotifServiceName(String notifServiceName) {
        NotifServiceName = notifServiceName;
    }

    public void setNotifState(String notifState) {
        NotifState = notifState;
    }

    public void setNotifSubType(String notifSubType) {
        NotifSubType = notifSubType;
    }

    public void setNotifTime(String notifTime) {
        NotifTime = notifTime;
    }

    public void setNotifTitle(String notifTitle) {
        NotifTitle = notifTitle;
    }

    public void setNotifType(String notifType) {
        NotifType = notifType;
    }

    public void setNotifUrl(String notifUrl) {
        NotifUrl = notifUrl;
    }

    public void setNotifWebpageTitle(String notifWebpageTitle) {
        NotifWebpageTitle = notifWebpageTitle;
    }

    public void setServiceId(String serviceId) {
        ServiceId = serviceId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public void setiD(String iD) {
        this.iD = iD;
    }
}
