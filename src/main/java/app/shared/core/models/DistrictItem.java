package app.shared.core.models;

/**
 * A district of a state, as the server lists it (coreapi/ws2/fcity).
 */
public class DistrictItem {
    private final String id;
    private final String name;

    public DistrictItem(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
