package in.gov.norbelix.negd.g2c.ui.base.pre_login.prelogin_fragment;

import in.gov.norbelix.negd.g2c.ui.base.home_screen_new.fragments.home_fragment.HomeFragment;

/**
 * The first page of the pre-login screen: the home page (services, banners, stats) as a guest sees
 * it. The host is told through HomeScreenListener when to show the bot button.
 */
public class PreLoginFragment extends HomeFragment {

    public static PreLoginFragment newInstance() {
        return new PreLoginFragment();
    }
}
