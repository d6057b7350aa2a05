package k.a.a.a;

import androidx.recyclerview.widget.LinearLayoutManager;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import app.common.base.tasks.JsonPostTask;
import app.shared.core.network.ApiRequestTask;
import in.soldenex.umang.activities.DLSelectIssuedActivity;
import k.a.a.b.ProviderAdapter;
import k.a.a.c.DocProvider;

/** The issuer's document types (pd.items: [{doctype, description}]) into the list; none shows the retry view. */
public class ProvidersCallback implements JsonPostTask.IPostExecuteListener {
    private final DLSelectIssuedActivity activity;

    public ProvidersCallback(DLSelectIssuedActivity activity) {
        this.activity = activity;
        DLSelectIssuedActivity.accessShowLoading(activity);
    }

    @Override
    public void onPostCompleted(String response) {
        JSONObject reply = ApiRequestTask.reply(response);
        JSONObject pd = reply == null || !"S".equalsIgnoreCase(reply.optString("rs")) ? null : reply.optJSONObject("pd");
        JSONArray list = pd == null ? null : pd.optJSONArray("items");
        if (list == null) {
            DLSelectIssuedActivity.accessShowRetry(activity);
            return;
        }
        ArrayList<DocProvider> providers = new ArrayList<>();
        for (int i = 0; i < list.length(); i++) {
            JSONObject o = list.optJSONObject(i);
            if (o != null) providers.add(new DocProvider(o.optString("doctype"), o.optString("description")));
        }
        DLSelectIssuedActivity.accessDocList(activity).setLayoutManager(new LinearLayoutManager(activity));
        DLSelectIssuedActivity.accessDocList(activity).setAdapter(new ProviderAdapter(providers, activity));
        DLSelectIssuedActivity.accessShowResults(activity);
    }
}
