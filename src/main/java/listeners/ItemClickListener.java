package listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import app.core.base.models.Transaction;

import in.soldenex.umang.activities.TransHistorySearchScreen;
import in.soldenex.umang.activities.TransactionHistoryDetail;

/** A transaction tapped: its details open. */
public class ItemClickListener implements AdapterView.OnItemClickListener {
    private final TransHistorySearchScreen screen;

    public ItemClickListener(TransHistorySearchScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Transaction t = TransHistorySearchScreen.getAdapter(screen).getItem(position);
        if (t == null) return;
        Intent intent = new Intent(screen, TransactionHistoryDetail.class);
        intent.putExtra("TH_ITEM_ID", t.getItemId());
        intent.putExtra("TH_SERVICE_ID", t.getServiceId());
        intent.putExtra("TH_ITEM_KEY_VALUE", t.getKeyValueJson());
        intent.putExtra("TH_ITEM_DESCP", t.getMessage());
        screen.startActivity(intent);
    }
}
