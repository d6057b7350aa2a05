package filter;

/**
 * A department (or a category or service) offered in a picker: its id and name, the logo, the
 * e-mail and phone number of its help desk, and whether the user ticked it.
 */
public class DepartmentItem {

    private String id = "";
    private String name = "";
    private String image = "";
    private String email = "";
    private String phoneNumber = "";
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id != null ? id : "";
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name != null ? name : "";
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image != null ? image : "";
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email != null ? email : "";
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber != null ? phoneNumber : "";
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
