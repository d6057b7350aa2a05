package listeners;

import bottomsheet.BottomSheetItemListener;

import in.gov.norbelix.negd.g2c.ui.base.bbps.billers_screen.BbpsBillersActivity;
import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.BottomSheetItemOption;

/**
 * Hands a bottom sheet pick on to the screen that opened the sheet; which screen, and so which
 * method, is told by the kind given with it.
 */
public final class BearerRefreshListener implements BottomSheetItemListener {

    /** The billers screen's filter, city and sort sheets. */
    public static final int BBPS_BILLERS = 3;

    private final Object owner;
    private final int kind;

    public BearerRefreshListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onBottomItemSelected(int position, BottomSheetItemOption option, int lastSelectedPosition) {
        switch (kind) {
            case BBPS_BILLERS:
                ((BbpsBillersActivity) owner).onBottomItemSelected(position, option, lastSelectedPosition);
                break;
            default:
                break;
        }
    }
}
