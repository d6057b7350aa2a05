package listeners;

import android.view.View;

import app.core.base.listeners.FustlResponseListener;
import app.core.base.models.Transaction;
import app.shared.core.listeners.OtpReplies;
import app.shared.core.network.ApiRequestTask;

import in.soldenex.umang.activities.TransHistorySearchScreen;
import java.util.List;
import org.json.JSONObject;

/**
 * A page of the searched history (fustl): added to the list (replacing it for page 1); no rows shows "no
 * result", no reply the retry view.
 */
public class FetchResponseListener implements ApiRequestTask.ApiCallCompletionListener {
    private final TransHistorySearchScreen screen;

    public FetchResponseListener(TransHistorySearchScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onApiCallComplete(String response) {
        boolean firstPage = "1".equals(TransHistorySearchScreen.getPageNumber(screen));
        TransHistorySearchScreen.setLoadingFlag(screen, false);
        TransHistorySearchScreen.setFetchingFlag(screen, false);
        TransHistorySearchScreen.getSwipeRefresh(screen).setRefreshing(false);
        TransHistorySearchScreen.getProgressLayout(screen).setVisibility(View.GONE);
        JSONObject reply = ApiRequestTask.reply(response);
        JSONObject pd = OtpReplies.isSuccess(reply) ? reply.optJSONObject("pd") : null;
        if (pd == null) {
            if (firstPage) {
                screen.listLayout.setVisibility(View.GONE);
                TransHistorySearchScreen.getRetryLayout(screen).setVisibility(View.VISIBLE);
            }
            return;
        }
        @SuppressWarnings("unchecked")
        List<Transaction> transactions = TransHistorySearchScreen.getTransactions(screen);
        if (firstPage) transactions.clear();
        TransHistorySearchScreen.setPageNumber(screen, FustlResponseListener.addPage(pd, transactions,
                TransHistorySearchScreen.getPageNumber(screen)));
        TransHistorySearchScreen.getRetryLayout(screen).setVisibility(View.GONE);
        screen.listLayout.setVisibility(View.VISIBLE);
        TransHistorySearchScreen.getNoResultLayout(screen).setVisibility(transactions.isEmpty() ? View.VISIBLE
                : View.GONE);
        TransHistorySearchScreen.getAdapter(screen).notifyDataSetChanged();
    }
}
