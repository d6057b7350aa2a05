package k.a.a.a;

import androidx.recyclerview.widget.LinearLayoutManager;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import app.common.base.tasks.JsonPostTask;
import app.shared.core.network.ApiRequestTask;
import in.soldenex.umang.activities.DLSearchDocActivity;
import k.a.a.c.Issuer;

/** The issuers (pd.issuers: [{orgid, name}]) into the list; no list shows the retry view. */
public class IssuersCallback implements JsonPostTask.IPostExecuteListener {
    private final DLSearchDocActivity activity;

    public IssuersCallback(DLSearchDocActivity activity) {
        this.activity = activity;
        DLSearchDocActivity.accessShowLoading(activity);
    }

    @Override
    public void onPostCompleted(String response) {
        JSONObject reply = ApiRequestTask.reply(response);
        JSONObject pd = reply == null || !"S".equalsIgnoreCase(reply.optString("rs")) ? null : reply.optJSONObject("pd");
        JSONArray list = pd == null ? null : pd.optJSONArray("issuers");
        if (list == null) {
            DLSearchDocActivity.accessShowRetry(activity);
            return;
        }
        ArrayList<Issuer> issuers = new ArrayList<>();
        for (int i = 0; i < list.length(); i++) {
            JSONObject o = list.optJSONObject(i);
            if (o != null) issuers.add(new Issuer(o.optString("orgid"), o.optString("name")));
        }
        DLSearchDocActivity.accessAdapter(activity).setIssuers(issuers);
        DLSearchDocActivity.accessResultList(activity).setLayoutManager(new LinearLayoutManager(activity));
        DLSearchDocActivity.accessResultList(activity).setAdapter(DLSearchDocActivity.accessAdapter(activity));
        DLSearchDocActivity.accessShowResults(activity);
    }
}
