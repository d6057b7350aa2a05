package app.common.base.models;

/**
 * A row of an old screen's list: its view type (what the adapter draws) and the object it shows.
 */
public class ListItem {
    private int viewType;
    private Object data;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
