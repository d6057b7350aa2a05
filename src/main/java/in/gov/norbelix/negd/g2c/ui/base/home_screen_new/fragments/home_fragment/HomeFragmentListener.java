package in.gov.norbelix.negd.g2c.ui.base.home_screen_new.fragments.home_fragment;

/** A screen hosting the home page: it shows or hides the bot button and hears when the home data is in. */
public interface HomeFragmentListener extends HomeScreenListener {

    /** The home data (all departments) was fetched and is being stored. */
    void onHomeDataLoad();
}
