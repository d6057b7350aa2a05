package model;

/**
 * A service category of the stored services: its id and name.
 */
public class ServiceItem2 {
    private final String id;
    private final String name;

    public ServiceItem2(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The category's id (as getId). */
    public String getCategoryId() {
        return getId();
    }

    /** The category's name (as getName). */
    public String getCategoryName() {
        return getName();
    }
}
