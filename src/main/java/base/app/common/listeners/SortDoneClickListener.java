package base.app.common.listeners;

import android.app.Dialog;
import android.view.View;

import in.soldenex.umang.activities.TransactionHistory;

/** Done in the order dialog: closes it (the history keeps its order by date). */
public class SortDoneClickListener implements View.OnClickListener {
    private final TransactionHistory screen;
    private final Dialog dialog;

    public SortDoneClickListener(TransactionHistory screen, Dialog dialog) {
        this.screen = screen;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
