package app.core.common.listeners;

import android.view.View;
import android.widget.AdapterView;

import in.soldenex.umang.activities.SelectServicesScreen;

/**
 * A tap selects the service or takes it out of the selection; the apply button shows the count.
 */
public class ServiceItemClickListener implements AdapterView.OnItemClickListener {
    private final SelectServicesScreen screen;

    public ServiceItemClickListener(SelectServicesScreen screen) {
        this.screen = screen;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
        SelectServicesScreen.ServiceItem item = (SelectServicesScreen.ServiceItem) SelectServicesScreen.getAdapter(screen).getItem(position);
        String id = item.getId();
        SelectServicesScreen.toggleService(screen, position, id);
        if (SelectServicesScreen.isServiceSelected(screen, id)) {
            SelectServicesScreen.removeService(screen, id);
        } else {
            SelectServicesScreen.getSelectedIds(screen).add(id);
        }
        SelectServicesScreen.updateCountText(screen, SelectServicesScreen.getSelectedIds(screen).size());
    }
}
