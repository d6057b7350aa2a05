package app.shared.core.model;

import org.json.JSONObject;

/** A service a department offers (a row of the directory's service details): name, rating, text, image and address. */
public class SubServiceModel {
    private final JSONObject row;

    public SubServiceModel(JSONObject row) {
        this.row = row;
    }

    public String getName() {
        return row.optString("service_name", row.optString("name"));
    }

    public String getRating() {
        return row.optString("rating");
    }

    public String getDescription() {
        return row.optString("description");
    }

    public String getImage() {
        return row.optString("image");
    }

    public String getUrl() {
        return row.optString("url");
    }
}
