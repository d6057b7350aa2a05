package bottomsheet;

import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.BottomSheetItemOption;

/**
 * Told which option of a BottomSheetFilterDialog was picked: its position, the option, and the
 * position of the option that was selected before (-1 when none was).
 */
public interface BottomSheetItemListener {

    void onBottomItemSelected(int position, BottomSheetItemOption option, int lastSelectedPosition);
}
