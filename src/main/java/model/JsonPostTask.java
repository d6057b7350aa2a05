package model;

/** One entry of an EPUB's spine (reading order): the manifest id of the page it shows. */
public class JsonPostTask {
    private String itemId;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }
}
