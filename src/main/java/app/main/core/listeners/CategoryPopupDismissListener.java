package app.main.core.listeners;


import in.soldenex.umang.activities.SearchScreenNew;

/** The category popup closed: the search runs again with the filters now chosen. */
public class CategoryPopupDismissListener extends FilterPopupDismissListener {
    public CategoryPopupDismissListener(SearchScreenNew screen) {
        super(screen);
    }
}
