package app.main.core.listeners;

import in.soldenex.umang.activities.FilterResultAllServices;

/** As GridLikeListener, on a list row. */
public class ListLikeListener extends GridLikeListener {
    public ListLikeListener(FilterResultAllServices.ListItemAdapter adapter, int position) {
        super(adapter, position);
    }
}
