package app.main.core.listeners;


import in.soldenex.umang.activities.SearchScreenNew;

/** The states shown again after the screen turned upright. */
public class RegionPopupRestore extends RegionPopupReopen {
    public RegionPopupRestore(SearchScreenNew screen) {
        super(screen);
    }
}
