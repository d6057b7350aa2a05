package listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import in.gov.norbelix.negd.g2c.data.model.api.dynamic_form.ResponseParam;

import org.json.JSONObject;

/**
 * A click on a view that carries a value of a reply; the kind tells which screen and which action.
 */
public final class SharedClickListener implements View.OnClickListener {

    /** A link in a dynamic form's result: the URL the reply holds under the parameter's key opens. */
    public static final int DYNAMIC_FORM_RESULT_LINK = 22;

    private final Activity activity;
    private final JSONObject reply;
    private final int kind;
    private final Object param;

    public SharedClickListener(Activity activity, JSONObject reply, int kind, Object param) {
        this.activity = activity;
        this.reply = reply;
        this.kind = kind;
        this.param = param;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case DYNAMIC_FORM_RESULT_LINK: {
                String url = reply.optString(((ResponseParam) param).getResponseKey());
                if (url != null && !url.isEmpty()) {
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        utils.AppLogger.e("SharedClickListener", "no app for " + url, e);
                    }
                }
                break;
            }
            default:
                break;
        }
    }
}
