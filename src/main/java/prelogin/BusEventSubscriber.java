package prelogin;

import events.StateChangedEvent;

import in.gov.norbelix.negd.g2c.ui.base.pre_login.PreLoginActivity;

import io.reactivex.functions.Consumer;

/** App bus events for the pre-login screen: a changed home state refreshes the state tab's title. */
public final class BusEventSubscriber implements Consumer<Object> {
    private final PreLoginActivity activity;

    public BusEventSubscriber(PreLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object event) {
        if (event instanceof StateChangedEvent && !activity.isFinishing()) {
            activity.runOnUiThread(activity::updateStateMenuTitle);
        }
    }
}
