package main.app.core.models;

/**
 * One page of the tour: title, description, image (name or URL) and background colour.
 */
public class TourPage {
    private String title = "";
    private String description = "";
    private String image = "";
    private String colorCode = "";

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }
}
