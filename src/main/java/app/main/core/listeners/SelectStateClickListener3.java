package app.main.core.listeners;


import in.soldenex.umang.activities.SearchScreenNew;

/** The state row: the states show. */
public class SelectStateClickListener3 extends PopupShowListener {
    public SelectStateClickListener3(SearchScreenNew screen) {
        super(screen, screen.regionPopup, screen.selectStateLayout);
    }
}
