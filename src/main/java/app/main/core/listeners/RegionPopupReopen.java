package app.main.core.listeners;


import in.soldenex.umang.activities.SearchScreenNew;

/** The states shown again after the screen turned. */
public class RegionPopupReopen extends PopupShowListener {
    public RegionPopupReopen(SearchScreenNew screen) {
        super(screen, screen.regionPopup, screen.selectStateLayout);
    }
}
