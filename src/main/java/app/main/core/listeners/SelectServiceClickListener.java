package app.main.core.listeners;


import in.soldenex.umang.activities.SearchScreenNew;

/** The service type row: its choices (all, central, regional) show. */
public class SelectServiceClickListener extends PopupShowListener {
    public SelectServiceClickListener(SearchScreenNew screen) {
        super(screen, screen.servicePopup, screen.selectServiceLayout);
    }
}
