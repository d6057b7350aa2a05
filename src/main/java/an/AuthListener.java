package an;

import in.gov.norbelix.negd.g2c.ui.base.InitApiListener;

/** What the splash view model reports: the app key exchange (auth), the init call and a new bearer. */
public interface AuthListener extends InitApiListener {

    void onAuthSuccess();

    void onAuthError();

    /** The bearer refresh answered (response: its JSON). */
    void onBearerRefresh(String response);
}
