package d1;

import bottomsheet.BottomSheetItemListener;

import in.gov.norbelix.negd.g2c.ui.base.bbps.biller_form_screen.BillerFormActivity;
import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.BottomSheetItemOption;

/**
 * Hands a bottom sheet pick on to the screen that opened the sheet, chosen by the kind given.
 */
public final class DeleteConfirmListener implements BottomSheetItemListener {

    /** The value pickers of the BBPS biller form. */
    public static final int BILLER_FORM = 15;

    private final Object owner;
    private final int kind;

    public DeleteConfirmListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onBottomItemSelected(int position, BottomSheetItemOption option, int lastSelectedPosition) {
        if (kind == BILLER_FORM) {
            ((BillerFormActivity) owner).onBottomItemSelected(position, option, lastSelectedPosition);
        }
    }
}
