package callfeedback;

import in.gov.norbelix.negd.g2c.data.model.db.TraiData;

/** What the call feedback screen's view model reports to the screen. */
public interface CallFeedbackNavigator {

    /** The record of the call to rate, loaded from the database. */
    void onGetTraiData(TraiData data);

    /** The server took the feedback. */
    void onSendFeedbackSuccess();
}
