package settings;

import bottomsheet.BottomItemSelectListener;

/** Hands a bottom sheet's choice on to the screen that opened the sheet (kind names the sheet). */
public final class FontSizeSelectListener implements BottomItemSelectListener {
    private final BottomItemSelectListener screen;
    private final int kind;

    public FontSizeSelectListener(BottomItemSelectListener screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void onBottomItemSelected(String name, float rating, String review) {
        screen.onBottomItemSelected(name, rating, review);
    }
}
