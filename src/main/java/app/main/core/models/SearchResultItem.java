package app.main.core.models;

import org.json.JSONObject;

/**
 * A result of the search screen: a service ("S", shown under its department's name) or a department ("D");
 * its icon, description, rating, categories (names, ","-separated), state ("99" central) and other states
 * ("|"-separated). The list's first item is its header, the text in its service name.
 */
public class SearchResultItem {
    private final JSONObject json;

    private SearchResultItem(JSONObject json) {
        this.json = json;
    }

    /** A result as the search reply lists it. */
    public static SearchResultItem fromJson(JSONObject json) {
        return new SearchResultItem(json);
    }

    /** The list's header with its text. */
    public static SearchResultItem header(String text) {
        JSONObject json = new JSONObject();
        try {
            json.put("serviceName", text);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        return new SearchResultItem(json);
    }

    public String getServiceId() {
        return json.optString("serviceId");
    }

    public String getServiceName() {
        return json.optString("serviceName");
    }

    public String getName() {
        return json.optString("name");
    }

    public String getType() {
        return json.optString("type");
    }

    public String getImage() {
        return json.optString("image");
    }

    public String getDescription() {
        return json.optString("description");
    }

    public String getRating() {
        return json.optString("rating");
    }

    public String getCategories() {
        return json.optString("categoryName");
    }

    public String getStateId() {
        return json.optString("state");
    }

    public String getOtherStates() {
        return json.optString("otherState");
    }
}
