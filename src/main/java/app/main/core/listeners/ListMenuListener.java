package app.main.core.listeners;

import in.soldenex.umang.activities.FilterResultAllServices;

/** As GridMenuListener, on a list row. */
public class ListMenuListener extends GridMenuListener {
    public ListMenuListener(FilterResultAllServices.ListItemAdapter adapter, int position) {
        super(adapter, position);
    }
}
