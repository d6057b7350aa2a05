package app.shared.core.model;

/**
 * A row of a contact chooser: a "heading", a phone "number" or an "email" to pick, or a divider
 * "line".
 */
public class ContactItem {
    private String type = "";
    private String value = "";

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
