package app.main.core.listeners;


import in.soldenex.umang.activities.SearchScreenNew;

/** The state popup closed: the search runs again with the filters now chosen. */
public class RegionPopupDismissListener extends FilterPopupDismissListener {
    public RegionPopupDismissListener(SearchScreenNew screen) {
        super(screen);
    }
}
