package in.gov.norbelix.negd.g2c.ui.base.home_screen_new.fragments.state_fragment;

import java.util.List;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;

/** What the state tab's view model reports to its fragment. */
public interface StateFragmentNavigator {

    void onStateBanner(String imageUrl);

    void onSetOriginalList(List<ServiceData> services);

    void onLikeDislike(ServiceData serviceData);
}
