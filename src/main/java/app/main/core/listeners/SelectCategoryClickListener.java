package app.main.core.listeners;


import in.soldenex.umang.activities.SearchScreenNew;

/** The category row: the categories show. */
public class SelectCategoryClickListener extends PopupShowListener {
    public SelectCategoryClickListener(SearchScreenNew screen) {
        super(screen, screen.categoryPopup, screen.selectCategoryLayout);
    }
}
