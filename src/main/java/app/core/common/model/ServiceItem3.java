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
    private String email = "";
    private String phone = "";
    private boolean notificationEnabled = true;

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
