/*
 * Describes one facet group. Its type, display, identifier and label are bound to JSON keys.
 * Alongside them it holds a facetId, a list of entries, a second selectedEntries list and a
 * group-level selection flag. The getters return the stored lists themselves, so changing an
 * entry's selection through one holder is seen by every holder of the same list.
 */
package in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class SchemeFacetResponse implements Serializable {

    /**
     * Public and also settable through setFacetId; as an int it is 0 until assigned.
     */
    public int facetId;

    @SerializedName("type")
    private String type;
    @SerializedName("display")
    private String display;
    @SerializedName("identifier")
    private String identifier;
    @SerializedName("label")
    private String label;

    /**
     * Both lists start null and are replaced, not copied, by their setters; callers must handle
     * null before iterating.
     */
    private ArrayList<SchemeFacetEntry> entries;
    private ArrayList<SchemeFacetEntry> selectedEntries;

    private boolean isSelected;

    public String getDisplay() {
        return display;
    }

    public ArrayList<SchemeFacetEntry> getEntries() {
        return entries;
    }

    public int getFacetId() {
        return facetId;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getLabel() {
        return label;
    }

    public ArrayList<SchemeFacetEntry> getSelectedEntries() {
        return selectedEntries;
    }

    public String getType() {
        return type;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public void setEntries(ArrayList<SchemeFacetEntry> entries) {
        this.entries = entries;
    }

    public void setFacetId(int facetId) {
        this.facetId = facetId;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSelectedEntries(ArrayList<SchemeFacetEntry> selectedEntries) {
        this.selectedEntries = selectedEntries;
    }

    public void setType(String type) {
        this.type = type;
    }
}
