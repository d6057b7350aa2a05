package app.shared.core.models;

/**
 * A city of a state with the district it belongs to, as the server lists it (coreapi/ws2/fcity).
 */
public class CityItem {
    private final String id;
    private final String name;
    private final String districtId;

    public CityItem(String id, String name, String districtId) {
        this.id = id;
        this.name = name;
        this.districtId = districtId;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDistrictId() {
        return districtId;
    }

    /** Marked in a list as the current choice. */
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
