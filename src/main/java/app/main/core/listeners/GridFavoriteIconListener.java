package app.main.core.listeners;

import android.view.View;

import in.soldenex.umang.activities.FilterResultAllServices;

/** The favourite mark tapped: the service is marked favourite, or no longer. */
public class GridFavoriteIconListener extends ServiceRowListener implements View.OnClickListener {
    public GridFavoriteIconListener(FilterResultAllServices.GridAdapter adapter, int position) {
        super(adapter.items, position);
    }

    protected GridFavoriteIconListener(FilterResultAllServices.ListItemAdapter adapter, int position) {
        super(adapter.items, position);
    }

    @Override
    public void onClick(View v) {
        FilterResultAllServices.accessSetFavorite(screen(v), items, position,
                service().isFavorite() ? "false" : "true");
    }
}
