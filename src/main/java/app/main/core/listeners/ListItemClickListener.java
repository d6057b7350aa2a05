package app.main.core.listeners;

import in.soldenex.umang.activities.FilterResultAllServices;

/** As GridItemClickListener, on a list row. */
public class ListItemClickListener extends GridItemClickListener {
    public ListItemClickListener(FilterResultAllServices.ListItemAdapter adapter, int position) {
        super(adapter, position);
    }
}
