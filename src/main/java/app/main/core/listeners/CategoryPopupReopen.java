package app.main.core.listeners;


import in.soldenex.umang.activities.SearchScreenNew;

/** The categories shown again after the screen turned. */
public class CategoryPopupReopen extends PopupShowListener {
    public CategoryPopupReopen(SearchScreenNew screen) {
        super(screen, screen.categoryPopup, screen.selectCategoryLayout);
    }
}
