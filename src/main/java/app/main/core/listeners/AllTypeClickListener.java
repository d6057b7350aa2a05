package app.main.core.listeners;


import in.soldenex.umang.activities.SearchScreenNew;

/** The service type "all" picked. */
public class AllTypeClickListener extends ServiceTypeClickListener {
    public AllTypeClickListener(SearchScreenNew screen) {
        super(screen, "all");
    }
}
