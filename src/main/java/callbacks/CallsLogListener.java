package callbacks;

import org.json.JSONArray;

/** Receives the call-log rows ReadCallsLogAsync read (number, time, duration, callType, ...). */
public interface CallsLogListener {

    void onCallsLogReceived(JSONArray callLogs);
}
