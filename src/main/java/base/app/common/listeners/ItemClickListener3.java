package base.app.common.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import app.core.base.models.Transaction;

import in.soldenex.umang.activities.TransactionHistory;
import in.soldenex.umang.activities.TransactionHistoryDetail;
import java.util.List;

/** A transaction tapped: its details open. */
public class ItemClickListener3 implements AdapterView.OnItemClickListener {
    private final TransactionHistory screen;

    public ItemClickListener3(TransactionHistory screen) {
        this.screen = screen;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        List<Transaction> transactions = TransactionHistory.getTransactions(screen);
        if (position < 0 || position >= transactions.size()) return;
        Transaction t = transactions.get(position);
        Intent intent = new Intent(screen, TransactionHistoryDetail.class);
        intent.putExtra("TH_ITEM_ID", t.getItemId());
        intent.putExtra("TH_SERVICE_ID", t.getServiceId());
        intent.putExtra("TH_ITEM_KEY_VALUE", t.getKeyValueJson());
        intent.putExtra("TH_ITEM_DESCP", t.getMessage());
        screen.startActivity(intent);
    }
}
