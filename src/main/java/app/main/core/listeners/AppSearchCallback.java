package app.main.core.listeners;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.shared.core.network.ApiRequestTask;
import app.shared.core.network.ServiceResponse;
import in.soldenex.umang.activities.SelectCategoryScreen.CategoryItem;

import in.soldenex.umang.activities.SearchScreenNew;

/** The suggestions for the typed text (the server's names of services and departments); they show under the box. */
public class AppSearchCallback implements ApiRequestTask.ApiCallCompletionListener {
    private final SearchScreenNew screen;

    public AppSearchCallback(SearchScreenNew screen) {
        this.screen = screen;
    }

    @Override
    public void onApiCallComplete(String response) {
        ServiceResponse reply = ServiceResponse.of(response);
        if (reply == null || reply.getData() == null || screen.categoryAdapter == null) return;
        ArrayList<CategoryItem> suggestions = new ArrayList<>();
        JSONArray list = LanguageSearchCallback.list(reply);
        for (int i = 0; i < list.length(); i++) {
            JSONObject item = list.optJSONObject(i);
            if (item == null) continue;
            CategoryItem suggestion = new CategoryItem();
            suggestion.setId(item.optString("id"));
            suggestion.setName(item.optString("name"));
            suggestions.add(suggestion);
        }
        screen.categoryAdapter.categories = suggestions;
        screen.categoryAdapter.notifyDataSetChanged();
        SearchTouchListener.showSuggestions(screen);
    }
}
