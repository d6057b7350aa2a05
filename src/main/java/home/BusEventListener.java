package home;

import events.StateChangedEvent;
import io.reactivex.functions.Consumer;
import in.gov.norbelix.negd.g2c.ui.base.home_screen_new.HomeNewActivity;

/** App bus events for the home screen: a changed state renames the state tab. */
public final class BusEventListener implements Consumer<Object> {
    private final HomeNewActivity activity;

    public BusEventListener(HomeNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object event) {
        if (event instanceof StateChangedEvent && !activity.isFinishing()) {
            activity.runOnUiThread(activity::updateStateMenuTitle);
        }
    }
}
