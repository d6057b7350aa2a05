package app.main.core.listeners;

import android.view.View;

import app.shared.core.util.AppUtils;

import in.soldenex.umang.activities.FilterResultAllServices;

/** A service tapped: its page opens. */
public class GridItemClickListener extends ServiceRowListener implements View.OnClickListener {
    public GridItemClickListener(FilterResultAllServices.GridAdapter adapter, int position) {
        super(adapter.items, position);
    }

    protected GridItemClickListener(FilterResultAllServices.ListItemAdapter adapter, int position) {
        super(adapter.items, position);
    }

    @Override
    public void onClick(View v) {
        AppUtils.openService(screen(v), service().getServiceId(), "filter", "", "", "");
    }
}
