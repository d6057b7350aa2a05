package itemlisteners;

import bottomsheet.BottomSheetItemListener;

import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.BottomSheetItemOption;
import in.gov.norbelix.negd.g2c.ui.base.jeevan_pramaan.jp_home.jp_pensioner_details_screen.RenteVikPesionerDetailsActivity;

/** Hands a bottom sheet pick on to the screen that opened it; the kind tells which screen. */
public final class BottomSheetItemForwarder implements BottomSheetItemListener {

    /** The life-certificate details screen's selects. */
    public static final int JP_PENSIONER_DETAILS = 15;

    private final Object owner;
    private final int kind;

    public BottomSheetItemForwarder(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onBottomItemSelected(int position, BottomSheetItemOption option, int lastSelectedPosition) {
        switch (kind) {
            case JP_PENSIONER_DETAILS:
                ((RenteVikPesionerDetailsActivity) owner).onBottomItemSelected(position, option, lastSelectedPosition);
                break;
            default:
                break;
        }
    }
}
