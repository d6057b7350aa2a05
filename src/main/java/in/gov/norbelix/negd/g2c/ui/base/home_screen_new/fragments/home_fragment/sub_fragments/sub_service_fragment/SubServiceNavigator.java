package in.gov.norbelix.negd.g2c.ui.base.home_screen_new.fragments.home_fragment.sub_fragments.sub_service_fragment;

import java.util.List;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;

/** What the recent/popular services view model reports to its fragment. */
public interface SubServiceNavigator {

    void onGetData(List<ServiceData> services);

    void onError();
}
