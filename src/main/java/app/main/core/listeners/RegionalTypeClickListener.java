package app.main.core.listeners;


import in.soldenex.umang.activities.SearchScreenNew;

/** The service type "regional" picked. */
public class RegionalTypeClickListener extends ServiceTypeClickListener {
    public RegionalTypeClickListener(SearchScreenNew screen) {
        super(screen, "regional");
    }
}
