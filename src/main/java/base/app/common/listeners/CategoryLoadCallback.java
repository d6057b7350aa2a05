package base.app.common.listeners;

import app.common.base.tasks.JsonPostTask;

import in.soldenex.umang.activities.TransactionHistory;

/** The categories answered (the filter lists those of the stored services): the history loads. */
public class CategoryLoadCallback implements JsonPostTask.IPostExecuteListener {
    private final TransactionHistory screen;

    public CategoryLoadCallback(TransactionHistory screen) {
        this.screen = screen;
    }

    @Override
    public void onPostCompleted(String response) {
        TransactionHistory.fetchTransactions(screen);
    }
}
