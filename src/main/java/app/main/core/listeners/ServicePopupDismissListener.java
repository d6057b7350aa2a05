package app.main.core.listeners;


import in.soldenex.umang.activities.SearchScreenNew;

/** The service type popup closed: the search runs again with the filters now chosen. */
public class ServicePopupDismissListener extends FilterPopupDismissListener {
    public ServicePopupDismissListener(SearchScreenNew screen) {
        super(screen);
    }
}
