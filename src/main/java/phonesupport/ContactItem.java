package phonesupport;

/** One entry of a department's contact list: a phone number, or a "line" separator between groups. */
public class ContactItem {

    private String type;
    private String object;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getObject() {
        return object;
    }

    public void setObject(String object) {
        this.object = object;
    }
}
