package in.gov.norbelix.negd.g2c.ui.base.home_screen_new.fragments.home_fragment;

/** What the home tab asks of its screen. */
public interface HomeScreenListener {

    /** Shows or hides the floating bot button. */
    void changeBotVisibility(boolean visible);
}
