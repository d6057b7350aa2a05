package app.shared.core.model;

/** A row of a service list: its kind (2 a category with its services) and what it shows. */
public class ListItem {
    /** A category and its services. */
    public static final int TYPE_SECTION = 2;

    private int viewType;
    private CategorySection section;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public CategorySection getSection() {
        return section;
    }

    public void setSection(CategorySection section) {
        this.section = section;
    }
}
