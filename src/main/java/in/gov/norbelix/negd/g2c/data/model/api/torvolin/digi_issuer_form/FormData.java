/*
 * One entry of the form list: a parameter name with its display label, an example value and a
 * value list, all strings filled by Gson, since there are no setters.
 */
package in.gov.norbelix.negd.g2c.data.model.api.torvolin.digi_issuer_form;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FormData {
    @SerializedName("example")
    @Expose
    private String example;

    @SerializedName("label")
    @Expose
    private String label;

    @SerializedName("paramname")
    @Expose
    private String paramname;

    /**
     * valuelist arrives as one string, not as a JSON array, so any splitting is left to the
     * reader.
     */
    @SerializedName("valuelist")
    @Expose
    private String valuelist;

    public String getExample() {
        return example;
    }

    public String getLabel() {
        return label;
    }

    public String getParamname() {
        return paramname;
    }

    public String getValuelist() {
        return valuelist;
    }
}
