package app.core.main.tasks;

import android.content.Context;

import org.json.JSONObject;

import app.common.base.tasks.JsonPostTask;

/**
 * Saves the two security questions and answers chosen at registration (coreapi/ws2/usecques, with
 * the MPIN); the reply goes to the listener.
 */
public class SubmitAnswersTask extends JsonPostTask {
    public static final String URL_SECURITY_QUESTIONS = "https://app.norbelix.gov.in/umang/coreapi/ws2/usecques";

    public SubmitAnswersTask(IPostExecuteListener listener, JSONObject request, Context context) {
        super(listener, URL_SECURITY_QUESTIONS, request, context);
    }
}
