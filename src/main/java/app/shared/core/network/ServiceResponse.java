package app.shared.core.network;

import org.json.JSONObject;

/**
 * A reply of the old screens' requests, read: its data (the payload "pd" as text) when it says
 * success ("rs" S), otherwise its error (the server's message "rd", "" without a reply).
 */
public class ServiceResponse {
    private final String data;
    private final String error;

    private ServiceResponse(String data, String error) {
        this.data = data;
        this.error = error;
    }

    /** The reply body read (null when there was none). */
    public static ServiceResponse of(String response) {
        JSONObject reply = ApiRequestTask.reply(response);
        if (reply == null) return null;
        if ("S".equalsIgnoreCase(reply.optString("rs"))) {
            Object pd = reply.opt("pd");
            return new ServiceResponse(pd == null ? "" : pd.toString(), "");
        }
        return new ServiceResponse(null, reply.optString("rd"));
    }

    /** The payload as text (a JSON object or array), null when the reply is not a success. */
    public String getData() {
        return data;
    }

    public String getError() {
        return error;
    }
}
