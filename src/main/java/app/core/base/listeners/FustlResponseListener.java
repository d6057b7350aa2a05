package app.core.base.listeners;

import android.view.View;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.base.models.Transaction;
import app.shared.core.network.ApiRequestTask;
import app.shared.core.util.ErrorLogger;
import in.soldenex.umang.activities.TransFilterResultScreen;

/**
 * A page of the filtered transaction history (fustl: pd.fetchUserService, pd.page = the next page,
 * "0" when there is none): added to the list (replacing it for page 1); no rows shows "no result",
 * no reply the retry view.
 */
public class FustlResponseListener implements ApiRequestTask.ApiCallCompletionListener {
    private final TransFilterResultScreen screen;

    public FustlResponseListener(TransFilterResultScreen screen) {
        this.screen = screen;
    }

    static Transaction transactionOf(JSONObject o) throws JSONException {
        Transaction t = new Transaction();
        t.setItemId(o.optString("sdltid"));
        t.setServiceId(o.optString("srid"));
        t.setTitle(o.optString("servicename"));
        t.setMessage(o.optString("dept_resp", o.optString("status")));
        t.setDate(o.optString("ldate", o.optString("tdatezone")));
        t.setType(o.optString("event"));
        t.setIconUrl(o.optString("image"));
        t.setDeptName(o.optString("deptname"));
        t.setStatus(o.optString("status"));
        t.setTrackUrl(o.optString("trackurl"));
        JSONArray details = new JSONArray();
        details.put(new JSONObject().put("key", "Reference number").put("value", t.getItemId()));
        details.put(new JSONObject().put("key", "Service").put("value", t.getTitle()));
        details.put(new JSONObject().put("key", "Department").put("value", t.getDeptName()));
        details.put(new JSONObject().put("key", "Status").put("value", t.getStatus()));
        details.put(new JSONObject().put("key", "Date").put("value", t.getDate()));
        t.setKeyValueJson(details.toString());
        return t;
    }

    /**
     * Adds the transactions of a reply's page (pd.fetchUserService) to the list; the page to ask for
     * next ("0" when none is left).
     */
    public static String addPage(JSONObject pd, List<Transaction> into, String page) {
        JSONArray list = pd.optJSONArray("fetchUserService");
        for (int i = 0; list != null && i < list.length(); i++) {
            try {
                into.add(transactionOf(list.getJSONObject(i)));
            } catch (JSONException e) {
                ErrorLogger.log(e);
            }
        }
        String next = pd.optString("page", "0");
        return list == null || list.length() == 0 || next.equals(page) ? "0" : next;
    }

    @Override
    public void onApiCallComplete(String response) {
        boolean firstPage = "1".equals(screen.page) || screen.isRefreshing;
        screen.isLoadingMore = false;
        screen.isRefreshing = false;
        screen.swipeRefresh.setRefreshing(false);
        screen.progressLayout.setVisibility(View.GONE);
        JSONObject reply = ApiRequestTask.reply(response);
        JSONObject pd = reply == null || !"S".equalsIgnoreCase(reply.optString("rs")) ? null : reply.optJSONObject("pd");
        if (pd == null) {
            if (firstPage) {
                screen.listLayout.setVisibility(View.GONE);
                screen.retryLayout.setVisibility(View.VISIBLE);
            }
            return;
        }
        if (firstPage) screen.transactions.clear();
        screen.page = addPage(pd, screen.transactions, screen.page);
        screen.retryLayout.setVisibility(View.GONE);
        screen.listLayout.setVisibility(View.VISIBLE);
        screen.noResultLayout.setVisibility(screen.transactions.isEmpty() ? View.VISIBLE : View.GONE);
        screen.resultAdapter.notifyDataSetChanged();
    }
}
