package app.core.base.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import app.core.base.models.Transaction;
import in.soldenex.umang.activities.TransactionHistoryDetail;
import in.soldenex.umang.activities.TransFilterResultScreen;

/** A transaction tapped: its details open. */
public class ListItemClickListener implements AdapterView.OnItemClickListener {
    private final TransFilterResultScreen screen;

    public ListItemClickListener(TransFilterResultScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position < 0 || position >= screen.transactions.size()) return;
        Transaction t = screen.transactions.get(position);
        Intent intent = new Intent(screen, TransactionHistoryDetail.class);
        intent.putExtra("TH_ITEM_ID", t.getItemId());
        intent.putExtra("TH_SERVICE_ID", t.getServiceId());
        intent.putExtra("TH_ITEM_KEY_VALUE", t.getKeyValueJson());
        intent.putExtra("TH_ITEM_DESCP", t.getMessage());
        screen.startActivity(intent);
    }
}
