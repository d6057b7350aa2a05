package sessions;

import in.gov.norbelix.negd.g2c.data.model.api.session.SessionData;
import java.util.List;

/** What the screen's view model reports to the screen. */
public interface SessionNavigator {

    void onError();

    void onCurrentSessionLogout(SessionData sessionData);

    void onOtherSessionLogout(SessionData sessionData);

    void onGetSessions(List<SessionData> sessionDataList);
}
