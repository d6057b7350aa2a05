package cowin;

import android.view.View;

import bl.CowinNotifyDialogFragment;

import bottomsheet.BottomSheetFilterDialog;

import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.BottomSheetItemOption;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.dynamic_form_result_activity.cowin_screen.CowinActivity;

/**
 * The CoWIN screen's buttons: 0 "notify me" (the notify-me dialog), 1 the filter (a bottom sheet
 * of age group, fee and vaccine), 2 the toolbar's back.
 */
public final class CowinClickListener implements View.OnClickListener {

    public static final int NOTIFY_ME = 0;
    public static final int FILTER = 1;
    public static final int BACK = 2;

    /** The filters, in the order of the sheet (their ids are what the pages filter by). */
    static final String[][] FILTERS = {
            {"All", "all"}, {"Age 18+", "18"}, {"Age 45+", "45"}, {"Free", "free"}, {"Paid", "paid"},
            {"Covaxin", "covaxin"}, {"Covishield", "covishield"}};

    private final CowinActivity activity;
    private final int kind;

    public CowinClickListener(CowinActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** The filter options, made once (first one selected). */
    static void ensureFilterOptions(CowinActivity activity) {
        if (activity.filterOptions.isEmpty()) {
            for (int i = 0; i < FILTERS.length; i++) {
                activity.filterOptions.add(new BottomSheetItemOption(FILTERS[i][0], FILTERS[i][1], i == 0));
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case NOTIFY_ME:
                activity.getSupportFragmentManager().beginTransaction()
                        .add(CowinNotifyDialogFragment.newInstance(""), "COWIN_NOTIFY").commitAllowingStateLoss();
                break;
            case FILTER: {
                ensureFilterOptions(activity);
                BottomSheetFilterDialog sheet = BottomSheetFilterDialog.newInstance("Filter", activity.filterOptions);
                sheet.setOnBottomSheetItemListener(activity);
                sheet.show(activity.getSupportFragmentManager(), "COWIN_FILTER");
                break;
            }
            case BACK:
                activity.finish();
                break;
            default:
                break;
        }
    }
}
