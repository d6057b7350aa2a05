package app.main.core.listeners;

import android.view.View;
import android.widget.AdapterView;

import app.core.common.model.ServiceItem3;
import app.shared.core.util.AppUtils;

import in.soldenex.umang.activities.SearchScreenNew;

/** A suggestion picked: online it is searched; offline (stored services) the service opens. */
public class SearchItemClickListener implements AdapterView.OnItemClickListener {
    private final SearchScreenNew screen;

    public SearchItemClickListener(SearchScreenNew screen) {
        this.screen = screen;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getAdapter() instanceof SearchScreenNew.ServiceTypeAdapter) {
            ServiceItem3 service = ((SearchScreenNew.ServiceTypeAdapter) parent.getAdapter()).items.get(position);
            AppUtils.openService(screen, service.getServiceId(), "search", "", "", "");
        } else {
            SearchEditorActionListener.search(screen);
        }
    }
}
