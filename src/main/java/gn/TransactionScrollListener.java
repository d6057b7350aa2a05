package gn;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.ui.base.trans_history_screen.TransactionHistoryActivity;

/** Scrolling the transaction history closes the keyboard (the whole history comes in one page). */
public final class TransactionScrollListener extends RecyclerView.OnScrollListener {
    private final TransactionHistoryActivity activity;

    public TransactionScrollListener(TransactionHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            activity.hideKeyboard();
        }
    }
}
