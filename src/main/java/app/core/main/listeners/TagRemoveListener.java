package app.core.main.listeners;

import android.view.View;

import utils.StateUtils;

import in.gov.norbelix.negd.g2c.R;
import in.soldenex.umang.activities.NotificationFilterResultScreen;
import java.util.ArrayList;

/**
 * A filter tag's cross: that filter (a kind, a service or a state, by the tag's text) is dropped and the list
 * shown again.
 */
public class TagRemoveListener implements View.OnClickListener {
    private final NotificationFilterResultScreen screen;
    private final View cross;
    private final ArrayList<String> serviceNames;
    private final ArrayList<String> stateIds;

    public TagRemoveListener(NotificationFilterResultScreen screen, View cross, ArrayList<String> serviceNames,
                             ArrayList<String> stateIds) {
        this.screen = screen;
        this.cross = cross;
        this.serviceNames = serviceNames;
        this.stateIds = stateIds;
    }

    @Override
    public void onClick(View v) {
        String text = String.valueOf(cross.getTag());
        int service = serviceNames.indexOf(text);
        if (service >= 0 && service < screen.selectedServiceIds.size()) {
            screen.selectedServiceIds.remove(service);
        } else if (text.equals(screen.getString(R.string.promotional_small)) || text.equals(screen.getString(
                R.string.transactional_small))
                || text.equals(screen.getString(R.string.favourites_small))) {
            screen.notifType = "all";
        } else {
            for (int i = stateIds.size() - 1; i >= 0; i--) {
                if (text.equals(StateUtils.getStateNameFromId(screen, stateIds.get(i)))) stateIds.remove(i);
            }
            if (stateIds.isEmpty()) stateIds.add("-1");
        }
        screen.updateList();
    }
}
