package zj;

/** A chip of a filter row of the global search was picked (selectIndex -1: deselected; type: "all", "state", "category"). */
public interface GlobalSearchCallback {

    void onHeaderSelect(int selectIndex, String type);
}
