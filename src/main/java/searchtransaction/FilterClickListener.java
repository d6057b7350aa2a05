package searchtransaction;

import android.view.View;

import bottomsheet.BottomSheetFilterDialog;

import in.gov.norbelix.negd.g2c.ui.base.bbps.search_transaction_screen.BbpsSearchTransactionActivity;

/**
 * The filter action of the BBPS transaction search: offers the screen's options in a bottom sheet
 * (nothing happens while it has none).
 */
public final class FilterClickListener implements View.OnClickListener {

    private final BbpsSearchTransactionActivity activity;

    public FilterClickListener(BbpsSearchTransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.optionItems.isEmpty()) {
            return;
        }
        BottomSheetFilterDialog dialog = BottomSheetFilterDialog.newInstance("Search By", activity.optionItems);
        dialog.setOnBottomSheetItemListener(activity);
        dialog.show(activity.getSupportFragmentManager(), "TH_Filter");
    }
}
