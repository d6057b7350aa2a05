package phonesupport;

import bottomsheet.BottomSheetItemListener;
import bottomsheet.DepartmentItemListener;
import filter.DepartmentItem;
import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.BottomSheetItemOption;
import in.gov.norbelix.negd.g2c.ui.base.phone_support.PhoneSupportActivity;

/** The phone-support screen's pickers: the department chosen, and the number to dial. */
public final class ItemSelectionListener implements DepartmentItemListener, BottomSheetItemListener {
    private final PhoneSupportActivity activity;

    public ItemSelectionListener(PhoneSupportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDepartmentSelected(DepartmentItem item) {
        activity.onDataSend(item);
    }

    @Override
    public void onBottomItemSelected(int position, BottomSheetItemOption option, int lastSelectedPosition) {
        activity.onBottomItemSelected(position, option, lastSelectedPosition);
    }
}
