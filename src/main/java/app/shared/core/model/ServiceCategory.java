package app.shared.core.model;

/** A category of the stored services: its id, its name and its services' ids (","-separated). */
public class ServiceCategory {
    private final String id;
    private final String name;
    private final String serviceIds;

    public ServiceCategory(String id, String name, String serviceIds) {
        this.id = id == null ? "" : id;
        this.name = name == null ? "" : name;
        this.serviceIds = serviceIds == null ? "" : serviceIds;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getServiceIds() {
        return serviceIds;
    }
}
