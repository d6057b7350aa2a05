package ei;

/** One row of the state picker: a state (or "all states", id "-1") and whether it is chosen. */
public class RegionItem {

    private String regionId;
    private String regionName;
    private boolean isSelected;
    private boolean haveServices;

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public boolean isHaveServices() {
        return haveServices;
    }

    public void setHaveServices(boolean haveServices) {
        this.haveServices = haveServices;
    }
}
