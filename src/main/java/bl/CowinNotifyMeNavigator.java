package bl;

import in.gov.norbelix.negd.g2c.data.model.api.cowin.notify_me.NotifyMeData;

import java.util.List;

import org.json.JSONArray;

/** What the CoWIN notify-me dialog is told by its view model. */
public interface CowinNotifyMeNavigator {

    void onError(String message);

    /** The pin codes (and age groups) the user asked to be told about. */
    void onFetchList(List<NotifyMeData> list);

    void onSubscribeUnsubscribeSuccess(boolean isSubscribed, JSONArray entries);

    void onSuccessMessage(String message);
}
