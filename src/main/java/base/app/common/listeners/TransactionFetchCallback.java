package base.app.common.listeners;

import android.view.View;

import app.core.base.listeners.FustlResponseListener;
import app.shared.core.listeners.OtpReplies;
import app.shared.core.network.ApiRequestTask;

import in.soldenex.umang.activities.TransactionHistory;
import org.json.JSONObject;

/**
 * A page of the transaction history (fustl): added to the list (replacing it for page 1); no rows shows "no
 * result", no reply the retry view.
 */
public class TransactionFetchCallback implements ApiRequestTask.ApiCallCompletionListener {
    private final TransactionHistory screen;

    public TransactionFetchCallback(TransactionHistory screen) {
        this.screen = screen;
    }

    @Override
    public void onApiCallComplete(String response) {
        boolean firstPage = "1".equals(TransactionHistory.getPage(screen));
        TransactionHistory.setLoading(screen, false);
        TransactionHistory.getSwipeRefresh(screen).setRefreshing(false);
        TransactionHistory.getProgressLayout(screen).setVisibility(View.GONE);
        JSONObject reply = ApiRequestTask.reply(response);
        JSONObject pd = OtpReplies.isSuccess(reply) ? reply.optJSONObject("pd") : null;
        if (pd == null) {
            if (firstPage) {
                TransactionHistory.getListContainer(screen).setVisibility(View.GONE);
                TransactionHistory.getRetryLayout(screen).setVisibility(View.VISIBLE);
            }
            return;
        }
        if (firstPage) TransactionHistory.getTransactions(screen).clear();
        TransactionHistory.setPage(screen, FustlResponseListener.addPage(pd,
                TransactionHistory.getTransactions(screen), TransactionHistory.getPage(screen)));
        TransactionHistory.getRetryLayout(screen).setVisibility(View.GONE);
        TransactionHistory.getListContainer(screen).setVisibility(View.VISIBLE);
        TransactionHistory.getNoResultLayout(screen).setVisibility(TransactionHistory.getTransactions(screen).isEmpty(
                ) ? View.VISIBLE : View.GONE);
        TransactionHistory.getAdapter(screen).notifyDataSetChanged();
    }
}
