package app.core.base.listeners;

import android.view.View;

import in.soldenex.umang.activities.TransFilterResultScreen;

/** "Clear filters" (shown with no result): drops the filters and loads the whole history. */
public class ClearFilterListener implements View.OnClickListener {
    private final TransFilterResultScreen screen;

    public ClearFilterListener(TransFilterResultScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.selectedServiceIdList.clear();
        screen.selectedCategoryIdList.clear();
        screen.filtersLayout.removeAllViews();
        screen.page = "1";
        screen.transactions.clear();
        screen.resultAdapter.notifyDataSetChanged();
        screen.noResultLayout.setVisibility(View.GONE);
        screen.progressLayout.setVisibility(View.VISIBLE);
        screen.fetchTransactions();
    }
}
