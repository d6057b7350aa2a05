package app.core.common.model;

/**
 * A stored service as the service pickers list it: id, name and image.
 */
public class ServiceItem3 {
    private final String serviceId;
    private final String serviceName;
    private final String serviceImage;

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
}
