package sms;

import org.json.JSONArray;

/** Receives the SMS rows ReadSmsAsync read (number, body, time, longTime, simNumber, operatorName). */
public interface SmsListener {

    void onSMSReceived(JSONArray smsList);
}
