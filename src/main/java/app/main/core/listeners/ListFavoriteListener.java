package app.main.core.listeners;

import in.soldenex.umang.activities.FilterResultAllServices;

/** As GridFavoriteIconListener, on a list row. */
public class ListFavoriteListener extends GridFavoriteIconListener {
    public ListFavoriteListener(FilterResultAllServices.ListItemAdapter adapter, int position) {
        super(adapter, position);
    }
}
