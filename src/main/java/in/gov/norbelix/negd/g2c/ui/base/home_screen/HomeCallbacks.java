package in.gov.norbelix.negd.g2c.ui.base.home_screen;

/**
 * What a home-style list asks of its screen beyond the item taps (HomeItemClickListener): to be
 * told that nothing is left to show.
 */
public interface HomeCallbacks {

    void onNoData();
}
