package app.common.core.listeners;

import me.kaede.tagview.OnTagDeleteListener;
import me.kaede.tagview.Tag;

import in.soldenex.umang.activities.TransHistoryFilterScreen;

/** A service's tag removed (its id in the tag): the service is no longer chosen. */
public class ServiceTagDeleteListener implements OnTagDeleteListener {
    private final TransHistoryFilterScreen screen;

    public ServiceTagDeleteListener(TransHistoryFilterScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onTagDeleted(Tag tag, int position) {
        screen.removeServiceTag(String.valueOf(tag.a));
    }
}
