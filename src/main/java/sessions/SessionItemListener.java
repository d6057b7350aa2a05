package sessions;

import in.gov.norbelix.negd.g2c.data.model.api.session.SessionData;

/** Told that the user wants to end one of the listed sessions. */
public interface SessionItemListener {

    void onSessionLogout(SessionData sessionData);
}
