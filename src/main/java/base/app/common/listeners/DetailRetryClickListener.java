package base.app.common.listeners;

import android.view.View;

import in.soldenex.umang.activities.TransactionHistoryDetail;

/**
 * Retry after a failed fetch: shows the progress again and fetches the detail anew.
 */
public class DetailRetryClickListener implements View.OnClickListener {
    private final TransactionHistoryDetail screen;

    public DetailRetryClickListener(TransactionHistoryDetail screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        TransactionHistoryDetail.getRetryLayout(screen).setVisibility(View.GONE);
        TransactionHistoryDetail.getProgressLayout(screen).setVisibility(View.VISIBLE);
        TransactionHistoryDetail.fetchDetail(screen);
    }
}
