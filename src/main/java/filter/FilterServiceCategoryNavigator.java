package filter;


/** What the screen's view model reports to the screen. */
public interface FilterServiceCategoryNavigator {

    boolean isContains(String id);

    void onFilterDone();
}
