package app.main.core.listeners;

import android.view.View;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.main.core.models.SearchResultItem;
import app.shared.core.network.ApiRequestTask;
import app.shared.core.network.ServiceResponse;
import in.gov.norbelix.negd.g2c.R;

import in.soldenex.umang.activities.SearchScreenNew;

/**
 * The search's results: listed under a header with the text searched; "no results" when none; "retry" when the server
 * was not reached.
 */
public class LanguageSearchCallback implements ApiRequestTask.ApiCallCompletionListener {
    private final SearchScreenNew screen;

    public LanguageSearchCallback(SearchScreenNew screen) {
        this.screen = screen;
    }

    @Override
    public void onApiCallComplete(String response) {
        screen.loading = false;
        screen.progressBar.setVisibility(View.GONE);
        ServiceResponse reply = ServiceResponse.of(response);
        if (reply == null || reply.getData() == null) {
            screen.retryLayout.setVisibility(View.VISIBLE);
            return;
        }
        ArrayList<SearchResultItem> results = new ArrayList<>();
        results.add(SearchResultItem.header(screen.getString(R.string.found_result_for) + " \""
                + screen.searchEdit.getText().toString().trim() + "\""));
        JSONArray list = list(reply);
        for (int i = 0; i < list.length(); i++) {
            if (list.optJSONObject(i) != null) results.add(SearchResultItem.fromJson(list.optJSONObject(i)));
        }
        if (results.size() == 1) {
            screen.noDataLayout.setVisibility(View.VISIBLE);
            return;
        }
        screen.resultListView.setAdapter(screen.new SearchResultAdapter(results));
        screen.resultListView.setVisibility(View.VISIBLE);
    }

    /** A search reply's list (pd.srchlist; empty when it has none). */
    static JSONArray list(ServiceResponse reply) {
        try {
            JSONArray list = new JSONObject(reply.getData()).optJSONArray("srchlist");
            return list == null ? new JSONArray() : list;
        } catch (org.json.JSONException e) {
            return new JSONArray();
        }
    }
}
