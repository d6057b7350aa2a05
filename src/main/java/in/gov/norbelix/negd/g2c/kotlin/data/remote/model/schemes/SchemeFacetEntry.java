/*
 * Holds one facet value: a label and a count that Gson binds through the @SerializedName keys,
 * plus a local selection flag.
 */
package in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class SchemeFacetEntry implements Serializable {

    @SerializedName("label")
    private String label;
    @SerializedName("count")
    private int count;

    private boolean isSelected;

    public int getCount() {
        return count;
    }

    public String getLabel() {
        return label;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
