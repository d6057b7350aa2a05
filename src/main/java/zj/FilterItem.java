package zj;

/** A chip of a global search filter row: its label, an optional image url, its id and whether it is picked. */
public class FilterItem {

    private final String name;
    private final String image;
    private boolean selected;
    private String id;

    public FilterItem(String name, String image, boolean selected) {
        this.name = name;
        this.image = image;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
