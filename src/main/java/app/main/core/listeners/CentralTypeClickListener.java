package app.main.core.listeners;


import in.soldenex.umang.activities.SearchScreenNew;

/** The service type "central" picked. */
public class CentralTypeClickListener extends ServiceTypeClickListener {
    public CentralTypeClickListener(SearchScreenNew screen) {
        super(screen, "central");
    }
}
