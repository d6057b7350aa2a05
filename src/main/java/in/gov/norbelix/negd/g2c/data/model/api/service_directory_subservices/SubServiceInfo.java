/*
 * Read-only description of one entry in the "services" array: its id, name, short and full
 * description, "img" and "url" values, and a rating. Every value, the rating included, is kept as
 * a String. Callers must parse the rating themselves before comparing it as a number, and any key
 * missing from the reply leaves its getter returning null.
 */
package in.gov.norbelix.negd.g2c.data.model.api.service_directory_subservices;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubServiceInfo {
    @SerializedName("desc")
    @Expose
    private String desc;

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("img")
    @Expose
    private String img;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("rating")
    @Expose
    private String rating;

    @SerializedName("shortdesc")
    @Expose
    private String shortdesc;

    @SerializedName("url")
    @Expose
    private String url;

    public String getDesc() {
        return desc;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getRating() {
        return rating;
    }

    public String getShortdesc() {
        return shortdesc;
    }

    public String getUrl() {
        return url;
    }
}
