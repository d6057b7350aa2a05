package in.gov.norbelix.negd.g2c.ui.base.home_screen_new.fragments.all_services_fragment;

import java.util.List;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;

/** What the all-services tab's view model reports to its fragment. */
public interface AllServicesNavigator {

    void onSetOriginalList(List<ServiceData> services);

    void onStateBanner(String imageUrl);

    void onLikeDislike(ServiceData serviceData);
}
