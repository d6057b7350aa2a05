package base.app.common.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import model.ServiceItem2;

import in.soldenex.umang.activities.TransFilterResultScreen;
import in.soldenex.umang.activities.TransactionHistory;
import java.util.ArrayList;

/**
 * Done in the filters: the history of the chosen categories' services opens (the whole history when none is
 * chosen).
 */
public class FilterDoneClickListener implements View.OnClickListener {
    private final TransactionHistory screen;
    private final Dialog dialog;

    public FilterDoneClickListener(TransactionHistory screen, Dialog dialog) {
        this.screen = screen;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        ArrayList<String> chosen = TransactionHistory.getSelectedCategories(screen);
        TransactionHistory.setFilterActive(screen, !chosen.isEmpty());
        if (chosen.isEmpty()) return;
        ArrayList<String> ids = new ArrayList<>();
        for (ServiceItem2 category : TransactionHistory.getDbHelper(screen).getCategories()) {
            if (chosen.contains(category.getName())) ids.add(category.getId());
        }
        screen.startActivity(new Intent(screen, TransFilterResultScreen.class)
                .putExtra("SELECTED_SERVICE_ID", "").putExtra("SELECTED_SERVICE_NAME", "")
                .putExtra("SELECTED_CAT_NAME", TextUtils.join(", ", chosen)).putExtra("SORT_BY", "date_time")
                .putExtra("SELECTED_CAT_ID_ARR", ids.toArray(new String[0])));
    }
}
