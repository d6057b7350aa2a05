package category;


/** What the screen's view model reports to the screen. */
public interface CategoryNavigator {

    void onUpdateCategories();
}
