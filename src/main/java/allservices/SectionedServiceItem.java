package allservices;

import java.util.List;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;

/** A section of the all-services list: its header (a category or letter) and its services. */
public class SectionedServiceItem {

    private String sectionHeader;
    private List<ServiceData> allServicesList;

    public String getSectionHeader() {
        return sectionHeader;
    }

    public void setSectionHeader(String sectionHeader) {
        this.sectionHeader = sectionHeader;
    }

    public List<ServiceData> getAllServicesList() {
        return allServicesList;
    }

    public void setAllServicesList(List<ServiceData> allServicesList) {
        this.allServicesList = allServicesList;
    }
}
