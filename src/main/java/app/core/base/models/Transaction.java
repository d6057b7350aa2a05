package app.core.base.models;

/**
 * An application the user made to a service, as the transaction history lists it (fustl's
 * fetchUserService entries).
 */
public class Transaction {
    private String itemId = "";
    private String serviceId = "";
    private String title = "";
    private String message = "";
    private String date = "";
    private String type = "";
    private String iconUrl = "";
    private String deptName = "";
    private String status = "";
    private String trackUrl = "";
    private String keyValueJson = "";

    /** The reference of the application (sdltid). */
    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId == null ? "" : itemId;
    }

    /** The service's id (srid). */
    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId == null ? "" : serviceId;
    }

    /** The service's name. */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    /** The department's latest response. */
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message == null ? "" : message;
    }

    /** When it was made (as the server sends it). */
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date == null ? "" : date;
    }

    /** The kind of event. */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type == null ? "" : type;
    }

    /** The service's image, "" for none. */
    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl == null ? "" : iconUrl;
    }

    /** The department. */
    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName == null ? "" : deptName;
    }

    /** The application's status. */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status == null ? "" : status;
    }

    /** Where it can be tracked. */
    public String getTrackUrl() {
        return trackUrl;
    }

    public void setTrackUrl(String trackUrl) {
        this.trackUrl = trackUrl == null ? "" : trackUrl;
    }

    /** Its details as a JSON array of {key, value} (the detail screen lists them). */
    public String getKeyValueJson() {
        return keyValueJson;
    }

    public void setKeyValueJson(String keyValueJson) {
        this.keyValueJson = keyValueJson == null ? "" : keyValueJson;
    }
}
