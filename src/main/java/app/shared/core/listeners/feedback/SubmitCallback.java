package app.shared.core.listeners.feedback;

import android.content.Context;

import org.json.JSONObject;

import app.shared.core.db.DatabaseHelper;
import app.shared.core.model.CallRecord;
import app.shared.core.network.ApiRequestTask;

/** The reply to a call's feedback: rc TR0000 marks the stored feedback sent (status "s"). */
public class SubmitCallback implements ApiRequestTask.ApiCallCompletionListener {
    private final Context context;
    private final CallRecord record;

    public SubmitCallback(Context context, CallRecord record) {
        this.context = context;
        this.record = record;
    }

    @Override
    public void onApiCallComplete(String response) {
        JSONObject reply = ApiRequestTask.reply(response);
        if (reply != null && "TR0000".equalsIgnoreCase(reply.optString("rc"))) {
            record.setStatus("s");
            DatabaseHelper.getInstance(context).saveFeedback(record.getCallId(), record.getRating(), record.getLocation(),
                    record.getInfo(), record.getComment(), "s", record.getNetworkOption());
        }
    }
}
