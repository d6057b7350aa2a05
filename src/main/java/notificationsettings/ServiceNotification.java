package notificationsettings;

/** A service's notification setting: the service, its image and whether it may notify. */
public class ServiceNotification {

    private String serviceId;
    private String serviceName;
    private String serviceImg;
    private boolean receiveNotifFlag = true;

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceImg() {
        return serviceImg;
    }

    public void setServiceImg(String serviceImg) {
        this.serviceImg = serviceImg;
    }

    public boolean isReceiveNotifFlag() {
        return receiveNotifFlag;
    }

    public void setReceiveNotifFlag(boolean receiveNotifFlag) {
        this.receiveNotifFlag = receiveNotifFlag;
    }
}
