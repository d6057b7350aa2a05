package app.core.common.model;

/**
 * A stored service as the service pickers list it: id, name and image.
 */
public class ServiceItem3 {
    private final String serviceId;
    private final String serviceName;
    private final String serviceImage;
    private String departmentName = "";
    private String description = "";
    private String categoryId = "";
    private String categoryName = "";
    private String email = "";
    private String phone = "";
    private boolean notificationEnabled = true;
    private java.util.Map<String, String> details = java.util.Collections.emptyMap();

    public ServiceItem3(String serviceId, String serviceName, String serviceImage) {
        this.serviceId = serviceId;
        this.serviceName = serviceName;
        this.serviceImage = serviceImage;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getServiceImage() {
        return serviceImage;
    }

    /** The department offering the service. */
    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName == null ? "" : departmentName;
    }

    /** The stored row the service was read from (its state, rating, favourite mark, ...). */
    public void setDetails(java.util.Map<String, String> row) {
        this.details = row;
    }

    private String detail(String column) {
        String value = details.get(column);
        return value == null ? "" : value;
    }

    /** The state offering the service ("99" a central government service). */
    public String getStateId() {
        return detail("state");
    }

    /** The other states offering it, "|"-separated after a leading "|" (e.g. "|5|12"). */
    public String getOtherStates() {
        return detail("other_state");
    }

    /** The service's categories, ","-separated (its one category when it has no list). */
    public String getCategoryIds() {
        return detail("multi_cat_id").isEmpty() ? categoryId : detail("multi_cat_id");
    }

    /** The department's other websites, "title#address" pairs "|"-separated. */
    public String getOtherWebsites() {
        return detail("other_website");
    }

    /** The department's own app to download, "name|address" ("" when none). */
    public String getNativeApk() {
        return detail("native_apk");
    }

    /** The users' rating ("4.2"). */
    public String getRating() {
        return detail("rating");
    }

    public boolean isFavorite() {
        return "true".equalsIgnoreCase(detail("is_favourite"));
    }

    /** How often the service was opened (its popularity). */
    public int getOpenCount() {
        try {
            return Integer.parseInt(detail("open_count"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The service's category. */
    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategory(String categoryId, String categoryName) {
        this.categoryId = categoryId == null ? "" : categoryId;
        this.categoryName = categoryName == null ? "" : categoryName;
    }

    /** What the service offers. */
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description == null ? "" : description;
    }

    /** The department's support email address(es) ("" when none). */
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email == null ? "" : email;
    }

    /** The department's support phone number(s) ("" when none). */
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone == null ? "" : phone;
    }

    /** Whether the user takes this service's notifications (on unless turned off). */
    public boolean isNotificationEnabled() {
        return notificationEnabled;
    }

    public void setNotificationEnabled(boolean notificationEnabled) {
        this.notificationEnabled = notificationEnabled;
    }
}
